package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInGame;

/** Stand-in for Minecraft's RenderPlayer: drawing is one printed line */
public class RenderPlayer
{
	private boolean smallArms;

	public RenderPlayer(RenderManager p_manager)
	{
	}

	/**
	 * Always Steve's texture here; Minecraft returns the player's own skin.
	 */
	protected ResourceLocation func_110775_a(AbstractClientPlayer p_player){ return new ResourceLocation("textures/entity/steve.png"); }

	/** Draws the player at its offset from the viewer, unless RenderPlayerEvent.Pre is cancelled */
	public void func_76986_a(AbstractClientPlayer p_player, double p_x, double p_y, double p_z, float p_yaw, float p_partialTicks)
	{
		if(!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p_player, this, p_partialTicks, p_x, p_y, p_z)))
			StandInGame.out.println("draw " + look(p_player) + " arms, at " + p_x + " " + p_y + " " + p_z);
	}

	/** Draws the player's right arm in first person */
	public void func_177138_b(AbstractClientPlayer p_player){ StandInGame.out.println("hand of " + look(p_player) + " arm"); }

	/** The player's name, texture and arm width */
	private String look(AbstractClientPlayer p_player){ return p_player.func_70005_c_() + " with " + func_110775_a(p_player) + ", " + (smallArms ? "slim" : "wide"); }
}
