package net.minecraft.client.model;

/** Stand-in for Minecraft's ModelBiped: the mod only names the type */
public class ModelBiped
{
}
