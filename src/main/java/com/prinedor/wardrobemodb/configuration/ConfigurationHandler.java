package com.prinedor.wardrobemodb.configuration;

import com.prinedor.wardrobemodb.init.Wardrobe;
import com.prinedor.wardrobemodb.reference.Reference;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/** Used for loading in configuration options from the relevant configuration file
 */
public class ConfigurationHandler
{
	private static String CATEGORY_UTILITY = "Utility";
	private static String CATEGORY_GENERAL = "General";
	private static String CATEGORY_WARDROBE = "Wardrobe";
	
	/**
	 * Costumes are added to the wardrobe in list order, so an entry's position becomes its costume
	 * ID; reordering the list changes which costume saved players wear.
	 */
	public static void init(File p_config)
	{
		Configuration config = new Configuration(p_config);
		try
		{
			config.load();																	// Attempts to load configuration file data
			
				// Every player's datawatcher registers this slot, so the number must not collide
				// with another slot already in use.
				Reference.COSTUME_ID = config.get(CATEGORY_UTILITY, "Costume ID", 20, "The position in the datawatcher that contains a player's costume ID. If you encounter problems, alter this number").getInt(20);
			
			// Entries are split on ", " exactly; an entry with fewer than five parts throws, which
			// the catch below swallows along with all later settings.
			String [] costumes = config.getStringList("Costumes", CATEGORY_WARDROBE, new String []{"Steve, Steve, false, false, true", "Alex, Alex, false, true, true"}, "Syntax: Reference name, username, true/false if the costume has a skin, true/false if the skin uses the 1.8 small arms, true/false if the costume should display its name. Skin filenames in your texture pack must match the reference name!");
			for(int i=0;i<costumes.length;i++)
				Wardrobe.addCostume(costumes[i]);
			
			Reference.DRESS_EFFECT = config.getBoolean("Enable dress effect", CATEGORY_GENERAL, false, "If true,  a particle effect will be displayed whenever a player is costumed");
			System.out.println("Dress effect " + (Reference.DRESS_EFFECT ? "EN" : "DIS") + "ABLED");
			Reference.DRESS_PARTICLE = config.getString("Dress particle", CATEGORY_GENERAL, "magicCrit", "If dress effect is enabled, the name of the particle to use");
		}
		catch (Exception e) {}																	// Catches any exception for the above trying
		finally { config.save(); }																// Ensures that the configuration file is saved, even if no changes have been made
	}
}
