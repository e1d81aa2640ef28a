package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's RenderHandEvent: posted before the first-person hands are drawn */
public class RenderHandEvent extends Event
{
	public final RenderGlobal context;
	public final float partialTicks;
	public final int renderPass;

	public RenderHandEvent(RenderGlobal p_context, float p_partialTicks, int p_renderPass)
	{
		context = p_context;
		partialTicks = p_partialTicks;
		renderPass = p_renderPass;
	}
}
