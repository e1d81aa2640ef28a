package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Stand-in for Minecraft's World: its players and the particles spawned in it */
public class World
{
	public final List field_73010_i = new ArrayList();
	/** Particles spawned and not yet reported by the game */
	public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();

	public EntityPlayer func_72924_a(String p_name)
	{
		for(Object player : field_73010_i)
			if(((EntityPlayer)player).func_70005_c_().equals(p_name))
				return (EntityPlayer)player;
		return null;
	}

	public void func_175688_a(EnumParticleTypes p_type, double p_x, double p_y, double p_z, double p_velX, double p_velY, double p_velZ, int... p_parameters){ particles.add(p_type); }

	/** Adds the entity, a player to the players, and posts EntityJoinWorldEvent */
	public void spawnEntityInWorld(Entity p_entity)
	{
		if(p_entity instanceof EntityPlayer)
			field_73010_i.add(p_entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(p_entity, this));
	}
}
