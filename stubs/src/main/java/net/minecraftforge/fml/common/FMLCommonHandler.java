package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge's FMLCommonHandler: the side the game runs as, the side of the work at hand and FML's bus */
public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/** The side the game was started as */
	public Side side = Side.CLIENT;
	private Side effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance(){ return INSTANCE; }

	public EventBus bus(){ return bus; }

	public Side getSide(){ return side; }

	public Side getEffectiveSide(){ return effectiveSide; }

	/** Runs client work: the effective side is CLIENT meanwhile */
	public void runOnClient(Runnable p_work)
	{
		Side before = effectiveSide;
		effectiveSide = Side.CLIENT;
		try { p_work.run(); }
		finally { effectiveSide = before; }
	}
}
