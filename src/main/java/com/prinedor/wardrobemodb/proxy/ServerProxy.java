package com.prinedor.wardrobemodb.proxy;

/**	Proxy class for when the mod is active on the Physical Server
 */
public class ServerProxy extends CommonProxy
{
	/**
	 * Nothing to set up on a dedicated server.
	 */
	public void init() {}
	
	/** Register rendering classes for entities and items
	 */
	public void registerRenderers() {}
}
