package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

/** Stand-in for Forge's IMessage: a message that reads and writes itself */
public interface IMessage
{
	public void fromBytes(ByteBuf p_buffer);

	public void toBytes(ByteBuf p_buffer);
}
