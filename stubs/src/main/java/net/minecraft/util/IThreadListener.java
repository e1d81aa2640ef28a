package net.minecraft.util;

/** Stand-in for Minecraft's IThreadListener: a thread that runs scheduled work */
public interface IThreadListener
{
	public void func_152344_a(Runnable p_task);
}
