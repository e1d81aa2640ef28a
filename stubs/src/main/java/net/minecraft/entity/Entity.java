package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/** Stand-in for Minecraft's Entity: world, position, size, dimension, datawatcher and Forge's extended properties */
public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_71093_bK;
	private final DataWatcher dataWatcher = new DataWatcher();
	private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

	public Entity(World p_world)
	{
		field_70170_p = p_world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public DataWatcher func_70096_w(){ return dataWatcher; }

	/**
	 * In this stub a duplicate id overwrites the earlier properties, whereas Forge adds a number
	 * to a taken id and returns that new id.
	 */
	public String registerExtendedProperties(String p_id, IExtendedEntityProperties p_properties)
	{
		extendedProperties.put(p_id, p_properties);
		p_properties.init(this, field_70170_p);
		return p_id;
	}

	public IExtendedEntityProperties getExtendedProperties(String p_id){ return extendedProperties.get(p_id); }

	/** Writes what is kept of the entity: here its extended properties */
	public void writeToNBT(NBTTagCompound p_compound)
	{
		for(IExtendedEntityProperties properties : extendedProperties.values())
			properties.saveNBTData(p_compound);
	}

	public void readFromNBT(NBTTagCompound p_compound)
	{
		for(IExtendedEntityProperties properties : extendedProperties.values())
			properties.loadNBTData(p_compound);
	}
}
