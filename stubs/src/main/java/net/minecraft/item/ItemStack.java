package net.minecraft.item;

/** Stand-in for Minecraft's ItemStack: a held item */
public class ItemStack
{
	private final Item item;

	public ItemStack(Item p_item){ item = p_item; }

	public Item func_77973_b(){ return item; }
}
