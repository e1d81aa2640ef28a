package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Forge's IExtendedEntityProperties: data a mod keeps with an entity */
public interface IExtendedEntityProperties
{
	public void saveNBTData(NBTTagCompound p_compound);

	public void loadNBTData(NBTTagCompound p_compound);

	public void init(Entity p_entity, World p_world);
}
