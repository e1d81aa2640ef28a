package net.minecraft.item;

/** Stand-in for Minecraft's Item: a kind of item */
public class Item
{
}
