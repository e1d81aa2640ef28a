package net.minecraft.command;

/** Stand-in for Minecraft's PlayerNotFoundException: a command found no player to act on */
public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException(String p_key, Object... p_args){ super(p_key, p_args); }
}
