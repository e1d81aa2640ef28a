package net.minecraft.world;

import net.minecraft.util.IThreadListener;

/** Stand-in for Minecraft's WorldServer: the server's world, whose thread runs scheduled work at once */
public class WorldServer extends World implements IThreadListener
{
	public void func_152344_a(Runnable p_task){ p_task.run(); }
}
