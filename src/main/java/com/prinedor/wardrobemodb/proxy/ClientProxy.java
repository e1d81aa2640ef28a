package com.prinedor.wardrobemodb.proxy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**	Proxy class for when the mod is active on the Physical Client
 */
public class ClientProxy extends CommonProxy
{
	/** Private instance of the Minecraft object class*/
	private final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Shared across all instances; nothing here fills it.
	 */
	public static final Map<Item, ModelBiped> armorModels = new HashMap();
	
	public void init() 
	{
		
	}
	
	/** Register rendering classes for entities and items
	 */
	public void registerRenderers()
	{
	}

	@Override
	public ModelBiped getArmorModel(int id)
	{
		return null;
	}
	
	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// On the client the local player is returned; otherwise the server handler's player is
		// used.
		return (ctx.side.isClient() ? mc.field_71439_g : super.getPlayerEntity(ctx));
	}
	
	@Override
	public IThreadListener getThreadFromContext(MessageContext ctx)
	{
		// Client-side messages are queued onto the Minecraft client thread rather than a world
		// thread.
		return (ctx.side.isClient() ? mc : super.getThreadFromContext(ctx));
	}
}
