/*
 * Holds fixed mod and proxy identifiers plus mutable settings for a dress particle effect, and
 * resolves a particle type from its name.
 */
package com.prinedor.wardrobemodb.reference;

import net.minecraft.util.EnumParticleTypes;

public class Reference
{
	public class ModInfo
	{
		public static final String	MOD_ID					= "wardrobemodb";
		public static final String	MOD_NAME				= "Wardrobe Mod (Server edition)";
		public static final String	VERSION					= "0.1";
	}
	
	public class Proxies
	{
		public static final String	CLIENT_PROXY_CLASS		= "com.prinedor.wardrobemodb.proxy.ClientProxy";
		public static final String	SERVER_PROXY_CLASS		= "com.prinedor.wardrobemodb.proxy.ServerProxy";
		public static final String	COMMON_PROXY_CLASS		= "com.prinedor.wardrobemodb.proxy.CommonProxy";
	}
	
	public static class FieldNames
	{
		public static final String[] smallArms = { "smallArms", "field_177140_a" };
	}
	
	public static int COSTUME_ID = 20;
	
	public static boolean DRESS_EFFECT = true;
	
	public static String DRESS_PARTICLE = "magicCrit";
	
	public static EnumParticleTypes getDressParticle(){ return getParticleByName(DRESS_PARTICLE); }
	
	/**
	 * Walks the name array and returns the type at the first index whose name matches ignoring
	 * case, so "MAGICCRIT" and "magicCrit" both match; with no match, or a null name, it returns
	 * null, which getDressParticle passes on.
	 */
	public static EnumParticleTypes getParticleByName(String name)
	{
		String[] names	= EnumParticleTypes.func_179349_a();
		for(int i=0; i<names.length; i++)
			if(names[i].equalsIgnoreCase(name))
				return EnumParticleTypes.func_179342_a(i);
		return null;
	}
}
