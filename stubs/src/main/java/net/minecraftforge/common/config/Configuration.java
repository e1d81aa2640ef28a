package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: a plain text file of [categories], # comments and key=value
 * lines, a list's values on the indented lines below its key.
 */
public class Configuration
{
	private final File file;
	/** What load() read, by "category.key" */
	private final Map<String, List<String>> loaded = new HashMap<String, List<String>>();
	/** Every property asked for, by category, in the order asked */
	private final Map<String, Map<String, Property>> asked = new LinkedHashMap<String, Map<String, Property>>();

	/**
	 * Only the file is kept here, unlike Forge, whose constructor also loads it; here load() must
	 * be called before any setting is read.
	 */
	public Configuration(File p_file){ file = p_file; }

	public void load() throws IOException
	{
		if(!file.exists())
			return;
		String category = "";
		List<String> values = null;
		for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
		{
			String text = line.trim();
			if(text.isEmpty() || text.startsWith("#"))
				continue;
			if(text.startsWith("[") && text.endsWith("]"))
				category = text.substring(1, text.length() - 1);
			else if(Character.isWhitespace(line.charAt(0)) && values != null)
				values.add(text);
			else if(text.contains("="))
			{
				values = new ArrayList<String>();
				loaded.put(category + "." + text.substring(0, text.indexOf('=')).trim(), values);
				if(!text.endsWith("="))
					values.add(text.substring(text.indexOf('=') + 1).trim());
			}
		}
	}

	/** The file's values for the key, else the defaults; kept to be saved */
	private Property get(String p_category, String p_key, String[] p_defaults, String p_comment, boolean p_isList)
	{
		List<String> values = loaded.get(p_category + "." + p_key);
		Property property = new Property(values != null && (p_isList || values.size() == 1) ? values.toArray(new String[0]) : p_defaults, p_comment, p_isList);
		if(!asked.containsKey(p_category))
			asked.put(p_category, new LinkedHashMap<String, Property>());
		asked.get(p_category).put(p_key, property);
		return property;
	}

	public Property get(String p_category, String p_key, int p_default, String p_comment){ return get(p_category, p_key, new String[]{ String.valueOf(p_default) }, p_comment, false); }

	public String[] getStringList(String p_name, String p_category, String[] p_defaults, String p_comment){ return get(p_category, p_name, p_defaults, p_comment, true).values; }

	public boolean getBoolean(String p_name, String p_category, boolean p_default, String p_comment){ return Boolean.parseBoolean(get(p_category, p_name, new String[]{ String.valueOf(p_default) }, p_comment, false).values[0]); }

	public String getString(String p_name, String p_category, String p_default, String p_comment){ return get(p_category, p_name, new String[]{ p_default }, p_comment, false).values[0]; }

	/** Writes every property asked for, with its comment */
	public void save()
	{
		// Writes [category] headers and untyped key=value lines, unlike Forge, which nests each
		// category in braces and puts a type letter such as I: or S: before each key.
		StringBuilder text = new StringBuilder();
		for(Map.Entry<String, Map<String, Property>> category : asked.entrySet())
		{
			text.append("[").append(category.getKey()).append("]\n");
			for(Map.Entry<String, Property> entry : category.getValue().entrySet())
			{
				Property property = entry.getValue();
				text.append("# ").append(property.comment).append("\n").append(entry.getKey()).append("=");
				for(String value : property.values)
					text.append(property.isList ? "\n    " : "").append(value);
				text.append("\n");
			}
			text.append("\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e) { throw new RuntimeException(e); }
	}
}
