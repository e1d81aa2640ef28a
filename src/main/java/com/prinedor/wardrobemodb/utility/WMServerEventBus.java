/*
 * Keeps each player's extension present and in step: it is attached when a player entity is
 * constructed, a sync message goes to a player joining a world on the server side, and a full sync
 * runs periodically while more than one player is present. Costumed players also get the costume's
 * username as their display name.
 */
package com.prinedor.wardrobemodb.utility;

import com.prinedor.wardrobemodb.packet.PacketHandler;
import com.prinedor.wardrobemodb.playerdata.PlayerExtended;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**	Server-Side listener for key events.
 */
public class WMServerEventBus
{
	/**
	 * One countdown shared by every player on this listener, not kept per player: with two players
	 * updating, 200 updates in total pass before a sync, and only the player whose update reaches
	 * zero calls syncAll.
	 */
	private int syncTimer = 200;
	
	@SubscribeEvent
	public void onJoinWorldEvent(EntityJoinWorldEvent event)
	{
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && EntityPlayer.class.isAssignableFrom(event.entity.getClass()))
		{
			EntityPlayer player	= (EntityPlayer)event.entity;
			PlayerExtended data	= PlayerExtended.getExtension(player);
			if(data != null)
				PacketHandler.sendTo(data.getSyncMessage(), (EntityPlayerMP)player);
		}
	}
	
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		//If a player is being created, initialise the extended property
		Entity theEntity = event.entity;
		// Registers only when getExtension returns null, so a repeated constructing event leaves
		// the existing extension in place.
		if(EntityPlayer.class.isAssignableFrom(theEntity.getClass()) && PlayerExtended.getExtension((EntityPlayer)theEntity) == null)
			PlayerExtended.registerExtension((EntityPlayer)theEntity);
	}
	
	@SubscribeEvent
	public void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
	{
		if(EntityPlayer.class.isAssignableFrom(event.entity.getClass()))
		{
			EntityPlayer thePlayer = (EntityPlayer)event.entity;
			PlayerExtended data	= PlayerExtended.getExtension(thePlayer);
			// The countdown only moves while the list in the player's field_70170_p.field_73010_i
			// holds more than one entry.
			if(thePlayer.field_70170_p.field_73010_i.size() > 1)
				if(--syncTimer == 0 && data != null)
				{
					data.syncAll();
					syncTimer	= 200;
				}
		}
	}
	
	@SubscribeEvent
	public void onPlayerNameEvent(PlayerEvent.NameFormat event)
	{
		PlayerExtended data	= PlayerExtended.getExtension(event.entityPlayer);
		if(data != null && data.hasCostume() && data.getCostume().changeName())
			event.displayname	= data.getCostume().getUsername();
	}
}
