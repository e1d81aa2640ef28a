package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge's Event */
public class Event
{
	private boolean canceled;

	public boolean isCanceled(){ return canceled; }

	/**
	 * Any event may be cancelled here; Forge throws for an event not marked cancelable.
	 */
	public void setCanceled(boolean p_canceled){ canceled = p_canceled; }
}
