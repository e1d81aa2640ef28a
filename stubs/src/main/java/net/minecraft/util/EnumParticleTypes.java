package net.minecraft.util;

/** Stand-in for Minecraft's EnumParticleTypes: a handful of particles, in id order */
public enum EnumParticleTypes
{
	EXPLOSION_NORMAL("explode"), CRIT("crit"), CRIT_MAGIC("magicCrit"), SMOKE_NORMAL("smoke"), FLAME("flame"), HEART("heart");

	private final String particleName;

	private EnumParticleTypes(String p_name){ particleName = p_name; }

	public String func_179346_b(){ return particleName; }

	/** The names of all particles, by id */
	public static String[] func_179349_a()
	{
		String[] names = new String[values().length];
		for(int i=0;i<names.length;i++)
			names[i] = values()[i].particleName;
		return names;
	}

	/**
	 * Bad ids throw; Minecraft gives null.
	 */
	public static EnumParticleTypes func_179342_a(int p_id){ return values()[p_id]; }
}
