package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's DataWatcher: an entity's values by id */
public class DataWatcher
{
	private final Map<Integer, Object> watched = new HashMap<Integer, Object>();

	/** Adds a value under a new id; adding an id twice fails */
	public void func_75682_a(int p_id, Object p_value)
	{
		if(watched.containsKey(p_id))
			throw new IllegalArgumentException("Duplicate id value for " + p_id + "!");
		watched.put(p_id, p_value);
	}

	public int func_75679_c(int p_id){ return (Integer)watched.get(p_id); }

	/**
	 * Unadded ids get added; Minecraft fails.
	 */
	public void func_75692_b(int p_id, Object p_value){ watched.put(p_id, p_value); }
}
