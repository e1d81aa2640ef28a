package com.prinedor.wardrobemodb.packet;

import com.prinedor.wardrobemodb.WardrobeModB;
import com.prinedor.wardrobemodb.reference.Reference;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client-only packet that bursts particles around the named player when the dress effect is
 * enabled. The server sends it just before each costume change it relays.
 */
public class PacketDressEffect  extends PacketAbstract.PacketAbstractClient<PacketDressEffect>
{
	public String playerID;
	
	public PacketDressEffect(){ }
	public PacketDressEffect(String p_playerID){ playerID = p_playerID; }
	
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
		// Checked on the receiving side, so the value loaded into Reference there decides whether
		// anything is drawn.
		if(!Reference.DRESS_EFFECT)
			return;
		
		World theWorld = player.field_70170_p;
		EntityPlayer target = theWorld.func_72924_a(playerID);
		if(target != null)
		{
			EnumParticleTypes particle = Reference.getDressParticle();
			// A null particle is logged as an unrecognised configuration entry, and nothing is
			// spawned.
			if(particle == null)
			{
				WardrobeModB.log.error("Particle in config file not recognised, try checking the Minecraft wiki");
				return;
			}
			Random rand = player.func_70681_au();
			double x = target.field_70165_t;
		    double y = target.field_70163_u + target.field_70131_O / 2.0F;
		    double z = target.field_70161_v;
		    // Spawns 150 particles. Each starts horizontally within half of a receiving-player
		    // field on either side of the target, and vertically between the target's base height
		    // and half a receiving-player field above it. For example, nextDouble 0.75 gives an X
		    // offset of 0.25 times that field. Horizontal velocities fall in [-1, 1), and vertical
		    // velocity in (-1, 0].
		    for (int i = 0; i < 150; ++i)
		    {
		        double partX = x + (rand.nextDouble() - 0.5D) * player.field_70130_N;
		        double partY = y + rand.nextDouble() * player.field_70131_O / 2.0D;
		        double partZ = z + (rand.nextDouble() - 0.5D) * player.field_70130_N;
		        double velX = (rand.nextDouble() - 0.5D) * 2.0D;
		        double velY = -rand.nextDouble();
		        double velZ = (rand.nextDouble() - 0.5D) * 2.0D;
		        theWorld.func_175688_a(particle, partX, partY, partZ, velX, velY, velZ, new int[]{1});
		    }
		}
	}
}
