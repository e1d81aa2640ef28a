package net.minecraftforge.fml.common.event;

import java.io.File;

/** Stand-in for Forge's FMLPreInitializationEvent */
public class FMLPreInitializationEvent
{
	private final File configurationFile;

	public FMLPreInitializationEvent(File p_configurationFile){ configurationFile = p_configurationFile; }

	public File getSuggestedConfigurationFile(){ return configurationFile; }
}
