package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft's PacketBuffer: holds the ByteBuf that a packet is read from or written to */
public class PacketBuffer
{
	public final ByteBuf buffer;

	public PacketBuffer(ByteBuf p_buffer){ buffer = p_buffer; }
}
