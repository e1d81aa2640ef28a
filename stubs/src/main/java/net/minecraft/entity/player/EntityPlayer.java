package net.minecraft.entity.player;

import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.StandInGame;

/** Stand-in for Minecraft's EntityPlayer: a named player with a held item and a shown name */
public abstract class EntityPlayer extends Entity implements ICommandSender
{
	private final String name;
	private String displayname;
	private final Random rand = new Random();
	public ItemStack heldItem;

	public EntityPlayer(World p_world, String p_name)
	{
		super(p_world);
		name = p_name;
	}

	public String func_70005_c_(){ return name; }

	public World func_130014_f_(){ return field_70170_p; }

	/** Chat sent to the player, without its formatting codes */
	public void func_145747_a(ChatComponentTranslation p_message){ StandInGame.out.println("[" + name + "] " + p_message.getUnformattedText().replaceAll("\u00a7.", "")); }

	public ItemStack func_70694_bm(){ return heldItem; }

	public Random func_70681_au(){ return rand; }

	/** Asks PlayerEvent.NameFormat for the shown name and keeps it */
	public String refreshDisplayName()
	{
		PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, name);
		MinecraftForge.EVENT_BUS.post(event);
		return displayname = event.displayname;
	}

	public String getDisplayNameString(){ return displayname == null ? refreshDisplayName() : displayname; }
}
