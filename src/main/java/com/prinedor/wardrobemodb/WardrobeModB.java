/*
 * Forge entry point for the mod, run in Forge's lifecycle order. Pre-initialisation loads the
 * suggested config file, registers the configuration handler on the FML bus, sets up packets and
 * then costume content. Initialisation registers the server event handler on every side and the
 * client handler only on the client. Each server start registers the costume command.
 */
package com.prinedor.wardrobemodb;

import com.prinedor.wardrobemodb.command.CommandCostume;
import com.prinedor.wardrobemodb.configuration.ConfigurationHandler;
import com.prinedor.wardrobemodb.init.Wardrobe;
import com.prinedor.wardrobemodb.packet.PacketHandler;
import com.prinedor.wardrobemodb.proxy.CommonProxy;
import com.prinedor.wardrobemodb.utility.WMClientEventBus;
import com.prinedor.wardrobemodb.utility.WMServerEventBus;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "wardrobemodb", name = "Wardrobe Mod (Server edition)", version = "0.1", acceptedMinecraftVersions = "[1.8.8]" )
public class WardrobeModB
{
	/**
	 * Forge injects this field with the client or server proxy class, depending on side, so both
	 * class names must exist at these paths.
	 */
	@SidedProxy(clientSide = "com.prinedor.wardrobemodb.proxy.ClientProxy", serverSide = "com.prinedor.wardrobemodb.proxy.ServerProxy")
	public static CommonProxy proxy;
	@Mod.Instance("wardrobemodb")
    public static WardrobeModB instance;
	public static final Logger log = LogManager.getLogger("WardrobeModB");
	
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	log.info("Initialising Wardrobe Mod (Server edition)");
    	// Initialise configuration
    	ConfigurationHandler.init(event.getSuggestedConfigurationFile());
		// A handler instance is registered here so its subscribed methods receive FML bus events
		// after the config has been loaded.
		FMLCommonHandler.instance().bus().register(new ConfigurationHandler());
		
		// Initialise packets
		PacketHandler.init();
		
		// Costume content
		Wardrobe.init();
    }

	@Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
		MinecraftForge.EVENT_BUS.register(new WMServerEventBus());
		// getSide reports the physical side, so a dedicated server never registers the client
		// event handler.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
			MinecraftForge.EVENT_BUS.register(new WMClientEventBus());
    }
	
	@Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
		// Commands are registered per server start, so each new server instance gets its own
		// command object.
		event.registerServerCommand(new CommandCostume());
    }
}
