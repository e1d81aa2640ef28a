package com.prinedor.wardrobemodb.client.renderer;

import com.prinedor.wardrobemodb.playerdata.PlayerExtended;
import com.prinedor.wardrobemodb.utility.WMClientEventBus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderGlobal;

/** Draws the local player's first-person arm with its costume's skin and arm width, through the costume renderer
 */
public class RenderCostumedHands
{
	private final Minecraft mc;
	
	public RenderCostumedHands(Minecraft p_mc){ mc = p_mc; }
	
	public void renderHands(RenderGlobal p_context, float p_partialTicks, int p_renderPass)
	{
		AbstractClientPlayer player = mc.field_71439_g;
		// The arm width comes from the local player's costume and is set on the shared costume
		// renderer before the arm is drawn, so the arm matches that costume.
		WMClientEventBus.costumeRenderer.setArms(PlayerExtended.getExtension(player).getCostume().smallArms());
		WMClientEventBus.costumeRenderer.func_177138_b(player);
	}
}
