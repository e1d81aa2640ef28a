package net.minecraft.util;

/** Stand-in for Minecraft's EnumChatFormatting: the formatting codes the mod uses */
public enum EnumChatFormatting
{
	BOLD('l'), ITALIC('o');

	private final char code;

	private EnumChatFormatting(char p_code){ code = p_code; }

	@Override
	public String toString(){ return "\u00a7" + code; }
}
