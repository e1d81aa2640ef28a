package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Stand-in for Forge's NetworkRegistry */
public enum NetworkRegistry
{
	INSTANCE;

	public SimpleNetworkWrapper newSimpleChannel(String p_name){ return new SimpleNetworkWrapper(p_name); }

	/** The players of a dimension within a range of a point */
	public static class TargetPoint
	{
		public final int dimension;
		public final double x;
		public final double y;
		public final double z;
		public final double range;

		public TargetPoint(int p_dimension, double p_x, double p_y, double p_z, double p_range)
		{
			dimension = p_dimension;
			x = p_x;
			y = p_y;
			z = p_z;
			range = p_range;
		}
	}
}
