package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft's AbstractClientPlayer: a player in the client's world */
public class AbstractClientPlayer extends EntityPlayer
{
	public AbstractClientPlayer(World p_world, String p_name){ super(p_world, p_name); }
}
