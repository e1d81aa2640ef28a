package net.minecraft.util;

/** Stand-in for Minecraft's ResourceLocation: a domain and a path, "minecraft" when none is given */
public class ResourceLocation
{
	private final String location;

	public ResourceLocation(String p_location){ location = p_location.contains(":") ? p_location : "minecraft:" + p_location; }

	@Override
	public String toString(){ return location; }
}
