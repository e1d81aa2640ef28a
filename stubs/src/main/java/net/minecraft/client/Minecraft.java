package net.minecraft.client;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** Stand-in for Minecraft's client: its local player, its world and its render manager */
public class Minecraft implements IThreadListener
{
	private static Minecraft instance;
	public AbstractClientPlayer field_71439_g;
	public final World field_71441_e = new World();
	private final RenderManager renderManager = new RenderManager();

	public Minecraft(){ instance = this; }

	public static Minecraft func_71410_x(){ return instance; }

	public RenderManager func_175598_ae(){ return renderManager; }

	/** Runs the task at once, as client work */
	public void func_152344_a(Runnable p_task){ FMLCommonHandler.instance().runOnClient(p_task); }
}
