package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft's RenderManager: the view entity and the viewer's position */
public class RenderManager
{
	public Entity field_78734_h;
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;
}
