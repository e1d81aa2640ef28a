package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge's MessageContext: the receiving side and, on the server, the sender's connection */
public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side p_side, NetHandlerPlayServer p_serverHandler)
	{
		side = p_side;
		serverHandler = p_serverHandler;
	}

	public NetHandlerPlayServer getServerHandler(){ return serverHandler; }
}
