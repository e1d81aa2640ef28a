package net.minecraftforge.common.config;

/** Stand-in for Forge's Property: one setting's values and comment */
public class Property
{
	final String[] values;
	final String comment;
	final boolean isList;

	Property(String[] p_values, String p_comment, boolean p_isList)
	{
		values = p_values;
		comment = p_comment;
		isList = p_isList;
	}

	/** The value as a number, else the default */
	public int getInt(int p_default)
	{
		try { return Integer.parseInt(values[0]); }
		catch(NumberFormatException e) { return p_default; }
	}
}
