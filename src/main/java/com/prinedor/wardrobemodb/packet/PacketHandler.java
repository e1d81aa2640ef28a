/*
 * Owns the mod's single network channel and gives each packet type a discriminator as it is
 * registered. Static helpers forward sends to that channel, so callers never touch the wrapper
 * directly.
 */
package com.prinedor.wardrobemodb.packet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler
{
	/**
	 * Next discriminator, increased once per registered class. The client and server must
	 * therefore run init with the same packet order, which gives Clear 0, Player 1 and DressEffect
	 * 2.
	 */
	private static byte packetID = 0;
	public static final SimpleNetworkWrapper wrapper = NetworkRegistry.INSTANCE.newSimpleChannel("wardrobemodb");

    public static final void init()
    {
    	registerMessage(PacketCostumeClear.class);
    	registerMessage(PacketCostumePlayer.class);
    	registerMessage(PacketDressEffect.class);
    }
    
    @SuppressWarnings("unchecked")
	private static final <T extends PacketAbstract<T> & IMessageHandler<T, IMessage>> void registerMessage(Class<T> packetClass)
    {
		// A packet marked client-only or server-only gets a handler on that side alone. Any other
		// packet, such as the clear and set packets here, gets a handler on both sides.
		if (PacketAbstract.PacketAbstractClient.class.isAssignableFrom(packetClass))
			wrapper.registerMessage(packetClass, packetClass, packetID++, Side.CLIENT);
		else if (PacketAbstract.PacketAbstractServer.class.isAssignableFrom(packetClass))
			wrapper.registerMessage(packetClass, packetClass, packetID++, Side.SERVER);
		else
		{
			// Packets handled on both sides share one discriminator
			wrapper.registerMessage(packetClass, packetClass, packetID, Side.CLIENT);
			// The increment is placed only on the second call, so the client registration above
			// uses the same value before it advances.
			wrapper.registerMessage(packetClass, packetClass, packetID++, Side.SERVER);
		}
    }
    
    public final static void sendTo(IMessage msg, EntityPlayerMP player){ wrapper.sendTo(msg, player); }

    public final static void sendToAll(IMessage msg){ wrapper.sendToAll(msg); }

    public final static void sendToAllAround(IMessage msg, NetworkRegistry.TargetPoint point){ wrapper.sendToAllAround(msg, point); }
    
    public final static void sendToDimension(IMessage msg, int dimID){ wrapper.sendToDimension(msg, dimID); }
    
	public final static void sendToServer(IMessage msg){ wrapper.sendToServer(msg);	}
}
