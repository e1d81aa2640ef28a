/*
 * Supplies side-neutral proxy defaults: no render setup, no armor model for any id, and the player
 * and thread of a network message read from its server handler. ClientProxy overrides the last two
 * for client-side messages.
 */
package com.prinedor.wardrobemodb.proxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**	Shared base for the client and server proxies
 */
public abstract class CommonProxy implements IProxy
{
	public void registerRenderThings()
	{
	}
	
	public ModelBiped getArmorModel(int id)
	{
		return null;
	}
	
	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		return ctx.getServerHandler().field_147369_b;
	}
	
	public IThreadListener getThreadFromContext(MessageContext ctx)
	{
		return ctx.getServerHandler().field_147369_b.func_71121_q();
	}
}
