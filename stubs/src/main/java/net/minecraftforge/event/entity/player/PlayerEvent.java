package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Stand-in for Forge's PlayerEvent */
public class PlayerEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer p_player)
	{
		super(p_player);
		entityPlayer = p_player;
	}

	/** Asks for a player's shown name; handlers may change displayname */
	public static class NameFormat extends PlayerEvent
	{
		public final String username;
		public String displayname;

		public NameFormat(EntityPlayer p_player, String p_username)
		{
			super(p_player);
			username = p_username;
			displayname = p_username;
		}
	}
}
