package net.minecraft.command;

/** Stand-in for Minecraft's CommandException: a lang key and its arguments */
public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String p_key, Object... p_args)
	{
		super(p_key);
		errorObjects = p_args;
	}

	public Object[] getErrorObjects(){ return errorObjects; }
}
