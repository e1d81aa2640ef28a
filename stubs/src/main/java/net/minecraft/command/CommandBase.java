package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/** Stand-in for Minecraft's CommandBase: a server command */
public abstract class CommandBase
{
	public abstract int func_82362_a();

	/** The command's name */
	public abstract String func_71517_b();

	public abstract List func_71514_a();

	public abstract String func_71518_a(ICommandSender p_sender);

	public abstract void func_71515_b(ICommandSender p_sender, String[] p_arguments) throws CommandException;

	/**
	 * Abstract here; Minecraft's CommandBase checks the sender's permission level.
	 */
	public abstract boolean func_71519_b(ICommandSender p_sender);

	public abstract List addTabCompletionOptions(ICommandSender p_sender, String[] p_arguments);

	public abstract boolean func_82358_a(String[] p_arguments, int p_index);

	/** The sender as a player, for a command that acts on its sender */
	public static EntityPlayerMP func_71521_c(ICommandSender p_sender) throws PlayerNotFoundException
	{
		if(p_sender instanceof EntityPlayerMP)
			return (EntityPlayerMP)p_sender;
		throw new PlayerNotFoundException("You must name the player to act on");
	}

	/** The options that start with the last argument, whatever their case */
	public static List<String> func_71530_a(String[] p_arguments, String... p_options)
	{
		String last = p_arguments[p_arguments.length - 1];
		List<String> matches = new ArrayList<String>();
		for(String option : p_options)
			if(option.regionMatches(true, 0, last, 0, last.length()))
				matches.add(option);
		return matches;
	}
}
