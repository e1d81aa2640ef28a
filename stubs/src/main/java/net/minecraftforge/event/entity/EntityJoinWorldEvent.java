package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Forge's EntityJoinWorldEvent */
public class EntityJoinWorldEvent extends EntityEvent
{
	public final World world;

	public EntityJoinWorldEvent(Entity p_entity, World p_world)
	{
		super(p_entity);
		world = p_world;
	}
}
