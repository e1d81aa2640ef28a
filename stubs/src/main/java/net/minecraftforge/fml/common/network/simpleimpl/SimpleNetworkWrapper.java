package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge's SimpleNetworkWrapper: a sent message is written with its discriminator into a
 * ByteBuf and queued; the host delivers the queue in order, and the receiving side reads a new
 * message from it and hands it to the handler registered for that side. Only the local player's
 * client receives what is sent to players.
 */
public class SimpleNetworkWrapper
{
	/** Sends not yet delivered, in order */
	public static final List<Runnable> pending = new ArrayList<Runnable>();
	private final String channel;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<?>> types = new HashMap<Integer, Class<?>>();
	/** Handlers by side and discriminator */
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

	public SimpleNetworkWrapper(String p_channel){ channel = p_channel; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> p_handler, Class<REQ> p_type, int p_discriminator, Side p_side)
	{
		discriminators.put(p_type, p_discriminator);
		types.put(p_discriminator, p_type);
		try { handlers.put(p_side.name() + p_discriminator, p_handler.newInstance()); }
		catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	private ByteBuf write(IMessage p_message)
	{
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeByte(discriminators.get(p_message.getClass()));
		p_message.toBytes(buffer);
		return buffer;
	}

	/** Reads the message on the receiving side and hands it to that side's handler */
	private void deliver(Side p_side, ByteBuf p_buffer, EntityPlayerMP p_sender)
	{
		int discriminator = p_buffer.readByte();
		IMessageHandler handler = handlers.get(p_side.name() + discriminator);
		if(handler == null)
			throw new IllegalStateException("No " + p_side + " handler for message " + discriminator + " on channel " + channel);
		try
		{
			IMessage message = (IMessage)types.get(discriminator).newInstance();
			message.fromBytes(p_buffer);
			handler.onMessage(message, new MessageContext(p_side, p_sender == null ? null : new NetHandlerPlayServer(p_sender)));
		}
		catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	/** Queues the message for the players' clients */
	private void sendToPlayers(IMessage p_message, List<String> p_names)
	{
		final ByteBuf buffer = write(p_message);
		final String line = "packet " + p_message.getClass().getSimpleName() + " to " + String.join(", ", p_names);
		final List<String> names = p_names;
		pending.add(() ->
		{
			StandInGame.out.println(line);
			final Minecraft mc = Minecraft.func_71410_x();
			if(mc != null && mc.field_71439_g != null && names.contains(mc.field_71439_g.func_70005_c_()))
				FMLCommonHandler.instance().runOnClient(() -> deliver(Side.CLIENT, buffer, null));
		});
	}

	/** The online players in the dimension (any for -1) and within the point's range (any for null) */
	private List<String> players(int p_dimension, NetworkRegistry.TargetPoint p_point)
	{
		List<String> names = new ArrayList<String>();
		for(Object player : MinecraftServer.func_71276_C().world.field_73010_i)
		{
			EntityPlayerMP target = (EntityPlayerMP)player;
			if(p_dimension >= 0 && target.field_71093_bK != p_dimension)
				continue;
			if(p_point != null)
			{
				double x = target.field_70165_t - p_point.x;
				double y = target.field_70163_u - p_point.y;
				double z = target.field_70161_v - p_point.z;
				if(x * x + y * y + z * z >= p_point.range * p_point.range)
					continue;
			}
			names.add(target.func_70005_c_());
		}
		return names;
	}

	public void sendTo(IMessage p_message, EntityPlayerMP p_player)
	{
		List<String> names = new ArrayList<String>();
		names.add(p_player.func_70005_c_());
		sendToPlayers(p_message, names);
	}

	public void sendToAll(IMessage p_message){ sendToPlayers(p_message, players(-1, null)); }

	public void sendToAllAround(IMessage p_message, NetworkRegistry.TargetPoint p_point){ sendToPlayers(p_message, players(p_point.dimension, p_point)); }

	public void sendToDimension(IMessage p_message, int p_dimension){ sendToPlayers(p_message, players(p_dimension, null)); }

	/** Queues the message from the local player's client to the server */
	public void sendToServer(IMessage p_message)
	{
		final ByteBuf buffer = write(p_message);
		final String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		final String line = "packet " + p_message.getClass().getSimpleName() + " from " + name + " to the server";
		pending.add(() ->
		{
			StandInGame.out.println(line);
			deliver(Side.SERVER, buffer, (EntityPlayerMP)MinecraftServer.func_71276_C().world.func_72924_a(name));
		});
	}
}
