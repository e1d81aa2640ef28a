package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Forge's FMLServerStartingEvent */
public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer p_server){ server = p_server; }

	/** Makes the command the server's, under its name and aliases */
	public void registerServerCommand(CommandBase p_command)
	{
		server.commands.put(p_command.func_71517_b(), p_command);
		for(Object alias : p_command.func_71514_a())
			server.commands.put((String)alias, p_command);
	}
}
