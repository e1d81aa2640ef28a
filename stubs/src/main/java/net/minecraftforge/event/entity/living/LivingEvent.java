package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

/** Stand-in for Forge's LivingEvent */
public class LivingEvent extends EntityEvent
{
	public LivingEvent(Entity p_entity){ super(p_entity); }

	/** Posted on each update of a living entity */
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(Entity p_entity){ super(p_entity); }
	}
}
