package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.PacketBuffer;

/** Stand-in for Forge's ByteBufUtils: varints and length-prefixed UTF-8 strings */
public class ByteBufUtils
{
	/** Reads a varint of at most p_maxSize bytes */
	public static int readVarInt(PacketBuffer p_buffer, int p_maxSize)
	{
		int value = 0;
		for(int i=0;i<p_maxSize;i++)
		{
			byte part = p_buffer.buffer.readByte();
			value |= (part & 0x7F) << (7 * i);
			if((part & 0x80) == 0)
				return value;
		}
		throw new IllegalArgumentException("Varint longer than " + p_maxSize + " bytes");
	}

	/** Writes a varint, seven bits a byte; one that needs more than p_maxSize bytes fails */
	public static void writeVarInt(PacketBuffer p_buffer, int p_value, int p_maxSize)
	{
		for(int i=0;i<p_maxSize;i++)
		{
			if((p_value & ~0x7F) == 0)
			{
				p_buffer.buffer.writeByte(p_value);
				return;
			}
			p_buffer.buffer.writeByte(p_value & 0x7F | 0x80);
			p_value >>>= 7;
		}
		throw new IllegalArgumentException("Varint longer than " + p_maxSize + " bytes");
	}

	public static String readUTF8String(PacketBuffer p_buffer)
	{
		int length = readVarInt(p_buffer, 2);
		ByteBuf buffer = p_buffer.buffer;
		String text = buffer.toString(buffer.readerIndex(), length, StandardCharsets.UTF_8);
		buffer.skipBytes(length);
		return text;
	}

	public static void writeUTF8String(PacketBuffer p_buffer, String p_text)
	{
		byte[] bytes = p_text.getBytes(StandardCharsets.UTF_8);
		writeVarInt(p_buffer, bytes.length, 2);
		p_buffer.buffer.writeBytes(bytes);
	}
}
