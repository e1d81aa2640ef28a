package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;

/** Stand-in for Minecraft's server: its world and its commands */
public class MinecraftServer
{
	private static MinecraftServer instance;
	public final WorldServer world = new WorldServer();
	/** Commands by name and alias */
	public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

	public MinecraftServer(){ instance = this; }

	public static MinecraftServer func_71276_C(){ return instance; }

	/** The online players' names */
	public String[] func_71213_z()
	{
		String[] names = new String[world.field_73010_i.size()];
		for(int i=0;i<names.length;i++)
			names[i] = ((EntityPlayer)world.field_73010_i.get(i)).func_70005_c_();
		return names;
	}
}
