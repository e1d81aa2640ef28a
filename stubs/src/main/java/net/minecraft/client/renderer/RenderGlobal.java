package net.minecraft.client.renderer;

/** Stand-in for Minecraft's RenderGlobal: the mod only hands it on */
public class RenderGlobal
{
}
