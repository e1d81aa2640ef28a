package com.prinedor.wardrobemodb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Plays the stand-in game in a class loader of its own, so that each game loads the mod afresh */
public class Game
{
	private final Object game;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Starts the side in the folder, with the config text as the user's edits when not null */
	public Game(String p_side, File p_folder, String p_config) throws Exception
	{
		if(p_config != null)
		{
			// The folder must exist before the file can be written into it.
			new File(p_folder, "config").mkdirs();
			Files.write(new File(p_folder, "config/wardrobemodb.cfg").toPath(), p_config.getBytes(StandardCharsets.UTF_8));
		}
		List<URL> urls = new ArrayList<URL>();
		for(String path : System.getProperty("java.class.path").split(File.pathSeparator))
			urls.add(new File(path).toURI().toURL());
		// With the system loader's parent as parent, the class path loads again here instead of
		// being shared, so each game starts the mod's static state fresh.
		ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
		// Reached by reflection, because classes from this loader are not the test's same-named
		// classes and cannot be cast to them.
		game = loader.loadClass("net.minecraftforge.fml.StandInGame").getConstructor(String.class, File.class, PrintStream.class).newInstance(p_side, p_folder, new PrintStream(out, true));
	}

	/** Plays the console lines and returns what the game printed */
	public String play(String... p_lines) throws Exception
	{
		// Only what this call's lines print is returned.
		out.reset();
		for(String line : p_lines)
			game.getClass().getMethod("action", String.class).invoke(game, line);
		return out.toString();
	}

	/** Runs the class inside the game, where it sees the game's own mod and host */
	public void inside(Class<? extends Runnable> p_code) throws Exception
	{
		((Runnable)game.getClass().getClassLoader().loadClass(p_code.getName()).newInstance()).run();
	}
}
