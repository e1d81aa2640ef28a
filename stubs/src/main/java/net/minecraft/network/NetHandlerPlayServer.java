package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** Stand-in for Minecraft's NetHandlerPlayServer: the server's end of a player's connection */
public class NetHandlerPlayServer
{
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP p_player){ field_147369_b = p_player; }
}
