/*
 * Keeps a player's costume index in player data slot Reference.COSTUME_ID. The value -1 means no
 * costume, and any other value indexes Wardrobe's rack. setCostume and clearCostume change the
 * slot and broadcast a packet. The Local variants only change the slot, and clients call them when
 * those packets arrive. The value is also written to and read from the player's saved NBT, and
 * syncAll resends the current state to all clients.
 */
package com.prinedor.wardrobemodb.playerdata;

import com.prinedor.wardrobemodb.WardrobeModB;
import com.prinedor.wardrobemodb.init.Wardrobe;
import com.prinedor.wardrobemodb.packet.PacketCostumeClear;
import com.prinedor.wardrobemodb.packet.PacketCostumePlayer;
import com.prinedor.wardrobemodb.packet.PacketHandler;
import com.prinedor.wardrobemodb.reference.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerExtended implements IExtendedEntityProperties
{
	public static final String EXT_PLAYER_NAME = "Player_Extension";

	protected final EntityPlayer thePlayer;
	
	public PlayerExtended(EntityPlayer player)
	{
		thePlayer = player;
		// The slot is created here with -1, so a new player starts without a costume.
		thePlayer.func_70096_w().func_75682_a(Reference.COSTUME_ID, -1);
	}
	
	public static final void registerExtension(EntityPlayer player){ player.registerExtendedProperties(EXT_PLAYER_NAME, new PlayerExtended(player)); }
	
	public static final PlayerExtended getExtension(EntityPlayer player)
	{
		// Attaches an extension when none exists yet, then reads the property again, so callers
		// always get one back.
		PlayerExtended data = (PlayerExtended) player.getExtendedProperties(EXT_PLAYER_NAME);
		if(data == null)
			registerExtension(player);
		return (PlayerExtended)player.getExtendedProperties(EXT_PLAYER_NAME);
	}
	
	public void saveNBTData(NBTTagCompound compound)
	{
		WardrobeModB.log.info("Saving costume properties for player " + thePlayer.func_70005_c_());
		// Stored as a plain int under EXT_PLAYER_NAME, so an uncostumed player saves -1.
		compound.func_74768_a(EXT_PLAYER_NAME, thePlayer.func_70096_w().func_75679_c(Reference.COSTUME_ID));
	}

	public void loadNBTData(NBTTagCompound compound)
	{
		WardrobeModB.log.info("Loading costume properties for player " + thePlayer.func_70005_c_());
		// A save with no costume tag loads no costume.
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, compound.func_74764_b(EXT_PLAYER_NAME) ? compound.func_74762_e(EXT_PLAYER_NAME) : -1);
	}

	public void init(Entity entity, World world)
	{
		
	}
	
	public void syncAll()
	{
		// Returns on the client, so only the server broadcasts the state.
		Side side = FMLCommonHandler.instance().getEffectiveSide();
		if(side == Side.CLIENT)
			return;
		
		PacketHandler.sendToAll(getSyncMessage());
	}
	
	public IMessage getSyncMessage()
	{
		// Chooses a set packet for a costumed player and a clear packet otherwise, so every
		// receiver ends up matching this player's current state.
		if(hasCostume())
			return new PacketCostumePlayer(getCostumeID(), thePlayer.func_70005_c_());
		else
			return new PacketCostumeClear(thePlayer.func_70005_c_());
	}
	
	public int getCostumeID(){ return thePlayer.func_70096_w().func_75679_c(Reference.COSTUME_ID); }
	public Wardrobe.Costume getCostume(){ return Wardrobe.getCostume(getCostumeID()); }
	public void setCostume(int p_costume)
	{
		// Same rule as the server packet: -1 becomes 0, and an index past the rack's end returns
		// with no change and no broadcast.
		p_costume = Math.max(0, p_costume);
		if(Wardrobe.getCostume(p_costume) == null)
			return;
		setCostumeLocal(p_costume);
		PacketHandler.sendToAll(new PacketCostumePlayer(p_costume, thePlayer.func_70005_c_()));
	}
	
	public void setCostumeLocal(int p_costume)
	{
		// Clamps negatives only. The range check is done by setCostume and the server-side packet,
		// whose checked index reaches clients through this method.
		p_costume = Math.max(0, p_costume);
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, p_costume);
		WardrobeModB.log.info("Setting costume for player " + thePlayer.func_70005_c_() + " to " + Wardrobe.getCostume(p_costume).getName());
		// Lets the player's displayed name be recomputed for the new costume.
		thePlayer.refreshDisplayName();
	}
	
	public void clearCostume()
	{
		clearCostumeLocal();
		PacketHandler.sendToAll(new PacketCostumeClear(thePlayer.func_70005_c_()));
	}
	public void clearCostumeLocal()
	{
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, -1);
		WardrobeModB.log.info("Clearing costume for player " + thePlayer.func_70005_c_());
		thePlayer.refreshDisplayName();
	}
	
	/**
	 * Any non-negative value counts as costumed.
	 */
	public boolean hasCostume(){ return thePlayer.func_70096_w().func_75679_c(Reference.COSTUME_ID) >= 0; }
}
