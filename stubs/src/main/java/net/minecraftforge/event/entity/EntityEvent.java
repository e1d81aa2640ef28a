package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's EntityEvent */
public class EntityEvent extends Event
{
	public final Entity entity;

	public EntityEvent(Entity p_entity){ entity = p_entity; }

	/** Posted while an entity is constructed */
	public static class EntityConstructing extends EntityEvent
	{
		public EntityConstructing(Entity p_entity){ super(p_entity); }
	}
}
