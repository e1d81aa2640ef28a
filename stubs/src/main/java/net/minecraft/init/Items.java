package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's Items: the items the mod names */
public class Items
{
	/** The filled map */
	public static final Item field_151148_bJ = new Item();
}
