package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Stand-in for Forge's RenderPlayerEvent: a player about to be drawn */
public abstract class RenderPlayerEvent extends PlayerEvent
{
	public final RenderPlayer renderer;
	public final float partialRenderTick;
	public final double x;
	public final double y;
	public final double z;

	public RenderPlayerEvent(EntityPlayer p_player, RenderPlayer p_renderer, float p_partialRenderTick, double p_x, double p_y, double p_z)
	{
		super(p_player);
		renderer = p_renderer;
		partialRenderTick = p_partialRenderTick;
		x = p_x;
		y = p_y;
		z = p_z;
	}

	public static class Pre extends RenderPlayerEvent
	{
		public Pre(EntityPlayer p_player, RenderPlayer p_renderer, float p_partialRenderTick, double p_x, double p_y, double p_z){ super(p_player, p_renderer, p_partialRenderTick, p_x, p_y, p_z); }
	}
}
