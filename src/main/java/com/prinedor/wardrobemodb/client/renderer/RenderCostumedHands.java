package com.prinedor.wardrobemodb.client.renderer;

import com.prinedor.wardrobemodb.playerdata.PlayerExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderGlobal;

/** Draws the local player's first-person arm with its costume's skin and arm width
 */
public class RenderCostumedHands
{
	private final Minecraft mc;
	private final RenderCostumedPlayer costumeRenderer;
	
	public RenderCostumedHands(Minecraft p_mc)
	{
		mc = p_mc;
		costumeRenderer = new RenderCostumedPlayer(p_mc.func_175598_ae());
	}
	
	public void renderHands(RenderGlobal p_context, float p_partialTicks, int p_renderPass)
	{
		AbstractClientPlayer player = mc.field_71439_g;
		costumeRenderer.setArms(PlayerExtended.getExtension(player).getCostume().smallArms());
		costumeRenderer.func_177138_b(player);
	}
}
