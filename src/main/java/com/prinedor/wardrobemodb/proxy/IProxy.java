package com.prinedor.wardrobemodb.proxy;

/**	Interface for proxy classes
 */
public interface IProxy
{
	/**
	 * Called once at startup; the server proxy leaves it empty.
	 */
	public void registerRenderers();
	
	public void init();
}
