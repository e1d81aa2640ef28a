package com.prinedor.wardrobemodb.packet;

import com.prinedor.wardrobemodb.WardrobeModB;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Base of the mod's packets: each is both its message and its handler, and is processed on the
 * receiving side's thread with that side's player.
 */
public abstract class PacketAbstract<T extends PacketAbstract<T>> implements IMessage, IMessageHandler<T, IMessage>
{
	/**
	 * Must read the fields in the same order and number that write puts them, since both ends use
	 * this one class.
	 */
	public abstract void read(PacketBuffer buffer);
	
	public abstract void write(PacketBuffer buffer);
	
	public abstract void process(EntityPlayer player, Side side);
	
	@Override
	public void fromBytes(ByteBuf buffer){ read(new PacketBuffer(buffer)); }
	
	@Override
	public void toBytes(ByteBuf buffer){ write(new PacketBuffer(buffer)); }
	
	@Override
	public IMessage onMessage(final T message, final MessageContext ctx)
	{
		// Forge calls onMessage on a network thread, so processing is scheduled on the receiving
		// side's main thread, where the world and player may be touched.
		WardrobeModB.proxy.getThreadFromContext(ctx).func_152344_a(new Runnable()
		{
			@Override
			public void run(){ message.process(WardrobeModB.proxy.getPlayerEntity(ctx), ctx.side); }
		});
		// Null sends no reply.
		return null;
	}
	
	/** A packet handled on the client only */
	public static abstract class PacketAbstractClient<T extends PacketAbstract<T>> extends PacketAbstract<T>
	{
	}
	
	/** A packet handled on the server only */
	public static abstract class PacketAbstractServer<T extends PacketAbstract<T>> extends PacketAbstract<T>
	{
	}
}
