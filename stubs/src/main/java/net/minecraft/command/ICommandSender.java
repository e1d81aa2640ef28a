/*
 * Declares only name, world and chat; Minecraft's interface declares more.
 */
package net.minecraft.command;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ICommandSender */
public interface ICommandSender
{
	public String func_70005_c_();

	public World func_130014_f_();

	public void func_145747_a(ChatComponentTranslation p_message);
}
