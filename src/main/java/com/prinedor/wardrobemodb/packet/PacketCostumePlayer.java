/*
 * Carries a costume index and a player identifier. On the server it checks the index, applies it
 * to the sender and rebroadcasts it. On each client it applies the index to the named player if
 * that player is loaded.
 */
package com.prinedor.wardrobemodb.packet;

import com.prinedor.wardrobemodb.init.Wardrobe;
import com.prinedor.wardrobemodb.playerdata.PlayerExtended;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

public class PacketCostumePlayer extends PacketAbstract<PacketCostumePlayer>
{
	public int costume = -1;
	public String playerID;
	
	public PacketCostumePlayer(){ }
	public PacketCostumePlayer(int p_costume, String p_playerID){ costume = p_costume; playerID = p_playerID; }
	
	@Override
	public void read(PacketBuffer buffer)
	{
		// The read order must mirror write: first a variable-length int of at most 5 bytes, then
		// the UTF-8 string.
		costume = ByteBufUtils.readVarInt(buffer, 5);
		playerID = ByteBufUtils.readUTF8String(buffer);
	}

	@Override
	public void write(PacketBuffer buffer)
	{
		ByteBufUtils.writeVarInt(buffer, costume, 5);
		ByteBufUtils.writeUTF8String(buffer, playerID);
	}

	@Override
	public void process(EntityPlayer player, Side side)
	{
		if(side == Side.SERVER)
		{
			// Negative indices are raised to zero, so -1 selects the first costume. An index past
			// the end of the rack makes getCostume return null, and the packet is dropped before
			// any effect or broadcast.
			costume = Math.max(0, costume);
			if(Wardrobe.getCostume(costume) == null)
				return;
			PacketHandler.sendToAll(new PacketDressEffect(player.func_70005_c_()));
			PlayerExtended.getExtension(player).setCostume(costume);
			playerID = player.func_70005_c_();
			PacketHandler.sendToAll(this);
		}
		else
		{
			EntityPlayer target = player.field_70170_p.func_72924_a(playerID);
			if(target != null)
				PlayerExtended.getExtension(target).setCostumeLocal(costume);
		}
	}

}
