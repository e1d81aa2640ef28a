/*
 * Extends CommandException directly, whereas Minecraft's goes through SyntaxErrorException.
 */
package net.minecraft.command;

/** Stand-in for Minecraft's WrongUsageException */
public class WrongUsageException extends CommandException
{
	public WrongUsageException(String p_key, Object... p_args){ super(p_key, p_args); }
}
