package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NBTTagCompound: named values saved with an entity */
public class NBTTagCompound
{
	private final Map<String, Integer> tags = new HashMap<String, Integer>();

	public void func_74768_a(String p_key, int p_value){ tags.put(p_key, p_value); }

	public boolean func_74764_b(String p_key){ return tags.containsKey(p_key); }

	/** A missing int reads 0 */
	public int func_74762_e(String p_key){ return tags.containsKey(p_key) ? tags.get(p_key) : 0; }
}
