/*
 * Carries a costume-removal request. A client sends it to the server, which clears the sender's
 * costume, sends the dress effect to everyone and relays the packet to all clients. Each client
 * then clears that player's costume locally.
 */
package com.prinedor.wardrobemodb.packet;

import com.prinedor.wardrobemodb.playerdata.PlayerExtended;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

public class PacketCostumeClear extends PacketAbstract<PacketCostumeClear>
{
	public String playerID;
	
	public PacketCostumeClear(){ }
	public PacketCostumeClear(String p_playerID){ playerID = p_playerID; }
	
	@Override
	public void read(PacketBuffer buffer)
	{
		playerID = ByteBufUtils.readUTF8String(buffer);
	}

	@Override
	public void write(PacketBuffer buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, playerID);
	}

	@Override
	public void process(EntityPlayer player, Side side)
	{
		if(side == Side.SERVER)
		{
			PacketHandler.sendToAll(new PacketDressEffect(player.func_70005_c_()));
			PlayerExtended.getExtension(player).clearCostume();
			// The incoming playerID is replaced with the sender's, so the change applies to the
			// sender's own player and the relayed copy names that player.
			playerID = player.func_70005_c_();
			PacketHandler.sendToAll(this);
		}
		else
		{
			// Nothing is done when the named player is not loaded in this world.
			EntityPlayer target = player.field_70170_p.func_72924_a(playerID);
			if(target != null)
				PlayerExtended.getExtension(target).clearCostumeLocal();
		}
	}

}
