package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

/** Stand-in for Minecraft's EntityPlayerMP: a player on the server */
public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(WorldServer p_world, String p_name){ super(p_world, p_name); }

	public WorldServer func_71121_q(){ return (WorldServer)field_70170_p; }
}
