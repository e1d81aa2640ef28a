/*
 * Replaces player visuals on the client for players whose extension carries a costume: the display
 * name becomes the costume's username, full-body rendering is cancelled and redone through one
 * shared costume renderer, and first-person hands are drawn by a hand renderer. Both renderers are
 * built once in the static initializer and reused for every player.
 */
package com.prinedor.wardrobemodb.utility;

import com.prinedor.wardrobemodb.client.renderer.RenderCostumedHands;
import com.prinedor.wardrobemodb.client.renderer.RenderCostumedPlayer;
import com.prinedor.wardrobemodb.playerdata.PlayerExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**	Client-Side listener for key events.
 */
public class WMClientEventBus
{
	@SideOnly(Side.CLIENT)
	private static RenderManager manager;
	
	@SideOnly(Side.CLIENT)
	public static RenderCostumedPlayer costumeRenderer;
	
	@SideOnly(Side.CLIENT)
	public static RenderCostumedHands handRenderer;
	
	static
	{
		manager = Minecraft.func_71410_x().func_175598_ae();
		costumeRenderer	= new RenderCostumedPlayer(manager);
		handRenderer	= new RenderCostumedHands(Minecraft.func_71410_x());
	}
	
	@SubscribeEvent
	public void onPlayerNameEvent(PlayerEvent.NameFormat event)
	{
		PlayerExtended data	= PlayerExtended.getExtension(event.entityPlayer);
		if(data != null && data.hasCostume() && data.getCostume().changeName())
			event.displayname	= data.getCostume().getUsername();
	}
	
	@SubscribeEvent
	public void onRenderPlayerEvent(RenderPlayerEvent.Pre event)
	{
		// Events raised by the costume renderer itself are ignored, so redrawing through it below
		// does not cancel its own pass and re-enter this handler.
		if(event.renderer instanceof RenderCostumedPlayer)	return;
		
		EntityPlayer player	= event.entityPlayer;
		PlayerExtended data	= PlayerExtended.getExtension(player);
		if(data != null && data.hasCostume() && data.getCostume().hasSkin())
		{
			event.setCanceled(true);
			// The single shared renderer keeps its arm setting between calls, so it is set from
			// each player's costume before every draw.
			costumeRenderer.setArms(data.getCostume().smallArms());
			if(event.entityPlayer == manager.field_78734_h)
			{
				costumeRenderer.func_76986_a((AbstractClientPlayer)event.entity, 0D, 0D, 0D, 0F, event.partialRenderTick);
			}
			else
			{
				// Other players are drawn at their position minus the manager's matching field, so
				// a player at x 105 with the manager at 100 is drawn at offset 5; the player
				// matching the manager's entity is drawn at the origin.
				double x	= (event.entityPlayer.field_70165_t - manager.field_78730_l);
				double y	= (event.entityPlayer.field_70163_u - manager.field_78731_m);
				double z	= (event.entityPlayer.field_70161_v - manager.field_78728_n);
				costumeRenderer.func_76986_a((AbstractClientPlayer)event.entity, x, y, z, 0F, event.partialRenderTick);
			}
		}
	}
	
	@SubscribeEvent
	public void onRenderHandEvent(RenderHandEvent event)
	{
		EntityPlayer player	= Minecraft.func_71410_x().field_71439_g;
		PlayerExtended data	= PlayerExtended.getExtension(player);
		if(data != null && data.hasCostume() && data.getCostume().hasSkin())
		{
			// Hands are replaced only when nothing is held or the held item is
			// Items.field_151148_bJ; any other item leaves the normal hand rendering in place.
			if(player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() == Items.field_151148_bJ)
			{
				event.setCanceled(true);
				handRenderer.renderHands(event.context, event.partialTicks, event.renderPass);
			}
		}
	}
}
