package com.prinedor.wardrobemodb.init;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

/** Stores the list of available player costumes.
 *  
 *  Also provides methods for looking up costumes by name or ID
 */
public class Wardrobe
{	
	/**
	 * A costume's ID is its index here, so entries must only ever be appended and never removed or
	 * reordered.
	 */
	private static ArrayList<Costume> costumeRack = new ArrayList<Costume>();
	
	public static void init()
	{
		
	}
	
	public static int getCostumeCount(){ return costumeRack.size(); }
	
	/** Adds the named costume. Name syntax: Reference name, Username, hasSkin, smallArms, changeName */
	public static void addCostume(String p_name)
	{
		String [] args = p_name.split(", ");
		costumeRack.add(new Costume(args[0], args[1], args[2].equalsIgnoreCase("true"), args[3].equalsIgnoreCase("true"), args[4].equalsIgnoreCase("true")));
		
	}
	
	/** Returns the ID of the named player costume */
	public static int getCostumeID(String p_name)
	{
		for(int i=0;i<costumeRack.size();i++)
			if(costumeRack.get(i).getName().equals(p_name))
				return i;
		return -1;
	}
	
	/**
	 * Returns null for -1, which means no costume, and for any index out of range.
	 */
	public static Costume getCostume(int p_id)
	{
		if(p_id >= 0 && p_id < costumeRack.size())
			return costumeRack.get(p_id);
		return null;
	}
	
	/**
	 * Lists reference names, the names that the command takes, in ID order.
	 */
	public static String [] getNameList()
	{
		String [] output = new String[costumeRack.size()];
		for(int i=0;i<costumeRack.size();i++)
			output[i] = getCostume(i).getName();
		return output;
	}
	
	
	/** Class representing a player costume. Stores name, skin and some other related infos. See constructor for more info */
	public static class Costume
	{
		private ResourceLocation skin = null;
		private String refName = null;
		private String username = null;
		protected boolean changeName = true;
		protected boolean smallArms = false;
		
		/** Creates a new costume instance with the supplied variables.
		 * 
		 * @param p_refName Name of files associated with the costume
		 * @param p_userName Username
		 * @param p_hasSkin Denotes if the costume has a skin
		 * @param p_smallArms Denotes if the skin uses the small arms
		 * @param p_changeName Denotes if the costume should display its name
		 */
		public Costume(String p_refName, String p_userName, boolean p_hasSkin, boolean p_smallArms, boolean p_changeName)
		{
			// The reference name also names the skin file, so a name with characters invalid in a
			// resource path breaks the skin.
			refName = p_refName;
			username = p_userName;
			if(p_hasSkin)
				skin = new ResourceLocation("wardrobemodb:skins/" + p_refName + ".png");
			
			smallArms = p_smallArms;
			changeName = p_changeName;
		}
		
		public String getName(){ return refName; }
		public ResourceLocation getSkin(){ return skin; }
		
		public String getUsername(){ return username; }
		public boolean hasSkin(){ return skin != null; }
		public boolean changeName(){ return changeName; }
		public boolean smallArms(){ return smallArms; }
	}
}
