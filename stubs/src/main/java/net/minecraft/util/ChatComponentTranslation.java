package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ChatComponentTranslation: a lang file key and its arguments */
public class ChatComponentTranslation
{
	private static final Map<String, String> translations = new HashMap<String, String>();
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String p_key, Object... p_args)
	{
		key = p_key;
		args = p_args;
	}

	/** Reads assets/DOMAIN/lang/en_US.lang from the classpath: a key=value a line */
	public static void loadLanguage(String p_domain) throws IOException
	{
		InputStream in = ChatComponentTranslation.class.getClassLoader().getResourceAsStream("assets/" + p_domain + "/lang/en_US.lang");
		if(in == null)
			return;
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for(String line; (line = reader.readLine()) != null;)
			if(line.contains("=") && !line.startsWith("#"))
				translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
		reader.close();
	}

	/** The translated text with its arguments; the key itself when no lang file has it */
	public String getUnformattedText()
	{
		String format = translations.get(key);
		return format == null ? key : String.format(format, args);
	}
}
