/*
 * Provides the "wardrobe" server command. It dispatches on the first argument (clear, particles,
 * set, list) and on how many values follow it. set updates the player's extended data, then
 * broadcasts a dress-effect packet and a costume packet to all clients. clear changes only the
 * extended data and display name. Particle settings are written to static fields in Reference, so
 * they apply globally. Tab completion and the username-index check follow the same argument
 * layout.
 */
package com.prinedor.wardrobemodb.command;

import com.prinedor.wardrobemodb.WardrobeModB;
import com.prinedor.wardrobemodb.init.Wardrobe;
import com.prinedor.wardrobemodb.packet.PacketCostumePlayer;
import com.prinedor.wardrobemodb.packet.PacketDressEffect;
import com.prinedor.wardrobemodb.packet.PacketHandler;
import com.prinedor.wardrobemodb.playerdata.PlayerExtended;
import com.prinedor.wardrobemodb.reference.Reference;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

@SuppressWarnings("unchecked")
public class CommandCostume extends CommandBase
{
	/**
	 * Level 2 is reported here, but func_71519_b below returns true without consulting it.
	 */
	@Override
	public int func_82362_a() { return 2; }
	
	@Override
	public String func_71517_b() { return "wardrobe"; }
	
	@Override
	public List func_71514_a() { return Arrays.asList("wardrobe"); }

	@Override
	public String func_71518_a(ICommandSender sender) { return "commands.costume.usage"; }
	
    @Override
	public void func_71515_b(ICommandSender sender, String[] arguments) throws CommandException
    {
    	// With no arguments there is no use word to dispatch on, and getValues would be asked for
    	// a negative-sized array.
    	if(arguments.length == 0)
    		throw new WrongUsageException("commands.wardrobe.usage", new Object[0]);
    	
    	String useCase = arguments[0];
    	// The use word is dropped from values, e.g. "set knight Alex" gives values
    	// ["knight","Alex"] and args = 2.
    	String[] values = getValues(arguments);
    	int args = values.length;
    	
    	// Remove costume
    	if(useCase.equalsIgnoreCase("clear") && args <= 1)
    	{
    		// One value names a target ("all" or a player); with no values the sender's own
    		// costume is cleared.
    		if(args == 1)
    		{
    			String target = values[0];
    			if(target.equalsIgnoreCase("all"))
    			{
    				// Apply to all players
    				WardrobeModB.log.info("Clearing all set costumes");
    				List players = sender.func_130014_f_().field_73010_i;
    				// Each player is checked before clearCostume runs, so tally counts only those
    				// who had a costume; e.g. 5 players with 2 costumed reports 2.
    				int tally = 0;
    				for(int i=0;i<players.size();i++)
    				{
    					EntityPlayer player = (EntityPlayer)players.get(i);
    					if(PlayerExtended.getExtension(player).hasCostume())
    						tally++;
    					clearCostume(player);
    					// Display names are refreshed for every player in the list, costumed or
    					// not.
    					player.refreshDisplayName();
    				}
    				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:clear.all", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe"), tally }));
    			}
    			else
    			{
    				// Apply to a single player
    				WardrobeModB.log.info("Clearing costume of "+target);
    				EntityPlayer player = sender.func_130014_f_().func_72924_a(target);
    				// An unknown target name clears nothing and sends no message to the sender.
    				if(player != null)
					{
						clearCostume(player);
						player.refreshDisplayName();
						sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:clear.other", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe" ), player.func_70005_c_() }));
					}
    			}
    		}
    		else
    		{
    			// Apply to self
    			WardrobeModB.log.info("Clearing own costume");
    			EntityPlayer player = func_71521_c(sender);
        		// The confirmation is sent before the costume is actually cleared.
        		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:clear.self", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe") }));
				clearCostume(player);
				player.refreshDisplayName();
    		}
    	}
    	// Set dress particle effect
    	else if(useCase.equalsIgnoreCase("particles") && args == 1)
    	{
    		// "true" and "false" toggle the effect; any other value is treated as a particle name.
    		String value = values[0];
        	if(value.equalsIgnoreCase("true"))
        	{
        		Reference.DRESS_EFFECT = true;
        		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:particles.enable", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe") }));
        	}
        	else if(value.equalsIgnoreCase("false"))
        	{
        		Reference.DRESS_EFFECT = false;
        		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:particles.disable", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe") }));
        	}
        	else
        	{
        		// A name is stored only if Reference.getParticleByName finds it, and it keeps the
        		// casing the sender typed.
        		if(Reference.getParticleByName(value) != null)
        		{
        			Reference.DRESS_PARTICLE = value;
        			sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:particles.particle", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe"), value }));
        		}
        		else
        			sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:particles.error", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe" ) }));
        	}
    	}
    	// Apply a costume
    	else if(useCase.equalsIgnoreCase("set") && args > 0 && args <= 2)
    	{
    		String costumeName = values[0];
    		int costumeID = Wardrobe.getCostumeID(costumeName);
    		// An unknown costume name ends the command silently, without an error message.
    		if(costumeID == -1)
    			return;
    		
    		if(args == 1)
    		{
    			// Apply to self
    			WardrobeModB.log.info("Processing costume command for "+sender.func_70005_c_());
    			EntityPlayer player = func_71521_c(sender);
        		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:applied.self", new Object[] {  (EnumChatFormatting.BOLD + "Wardrobe"), costumeName }));
    			setCostume(player, costumeID, sender.func_130014_f_());
    		}
    		else
    		{
    			String target = values[1];
    			if(target.equalsIgnoreCase("all"))
    			{
    				// Apply to all players
    				WardrobeModB.log.info("Setting all players to costume "+costumeName);
    				List players = sender.func_130014_f_().field_73010_i;
    				for(int i=0;i<players.size();i++)
    				{
    					setCostume((EntityPlayer)players.get(i), costumeID, sender.func_130014_f_());
    				}
    				// The reported count is the full list size, since every listed player was
    				// given the costume.
    				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:applied.all", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe"), costumeName, players.size() }));
    			}
    			else
    			{
    				// Apply to a single player
    				WardrobeModB.log.info("Processing costume command on "+target);
    				EntityPlayer targetPlayer = sender.func_130014_f_().func_72924_a(target);
    				// As with clear, an unknown target gets no costume and no reply.
    				if(targetPlayer != null)
    				{
    					setCostume(targetPlayer, costumeID, sender.func_130014_f_());
    					sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:applied.other", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe"), costumeName, targetPlayer.func_70005_c_() }));
    				}
    			}
    		}
    	}
    	else if(useCase.equalsIgnoreCase("list"))
    	{
    		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:list", new Object[] { (EnumChatFormatting.BOLD + "Wardrobe"), Wardrobe.getCostumeCount() }));
    		// Lookup runs upward from 0 and stops at the first null, so costumes are only listed
    		// while their IDs are contiguous from 0.
    		for(int i=0;Wardrobe.getCostume(i) != null;i++)
    		{
    			Wardrobe.Costume entry = Wardrobe.getCostume(i);
        		sender.func_145747_a(new ChatComponentTranslation("command.wardrobemodb:list.entry", new Object[] { (EnumChatFormatting.BOLD + entry.getName()), (EnumChatFormatting.ITALIC+entry.getUsername()) }));
    		}
    	}
    	else
    		throw new WrongUsageException("commands.wardrobe.usage", new Object[0]);
    }
    
    /** Lets any sender use this command, regardless of their permission level */
    @Override
	public boolean func_71519_b(ICommandSender sender)
    {
        return true;
    }
    
    /** Tab completion: costume names for the first value after the use word, player names for the second and third */
    public List addTabCompletionOptions(ICommandSender sender, String[] arguments)
    {
    	// The length includes the use word and the partial token being typed, e.g. "set kn" has
    	// length 2 and completes costume names.
    	switch(arguments.length)
    	{
    		case 2:
    			return func_71530_a(arguments, Wardrobe.getNameList());
    		case 3:
    			return func_71530_a(arguments, getListOfPlayerUsernames());
    		case 4:
    			return func_71530_a(arguments, getListOfPlayerUsernames());
    		default:
    			// A length of 1 also lands here, so the use word itself gets no suggestions.
    			return null;
    	}
    }

	protected String[] getListOfPlayerUsernames() { return MinecraftServer.func_71276_C().func_71213_z(); }
    
    /** Marks the player argument as a username: index 2 for set, index 1 otherwise */
    @Override
	public boolean func_82358_a(String[] arguments, int index)
    {
        // "set knight Alex" marks index 2 as the username and "clear Alex" marks index 1; index 1
        // is also flagged for "particles flame". An empty array would fail at arguments[0].
        return index == (arguments[0].equalsIgnoreCase("set") ? 2 : 1);
    }
    
    /** Clears any set costume from the given player */
    public void clearCostume(EntityPlayer player)
    {
    	PlayerExtended data = PlayerExtended.getExtension(player);
    	// Players without extension data or without a costume are left untouched.
    	if(data != null && data.hasCostume())
    	{
    		data.clearCostume();
    	}
    }
    
    /** Sets the given custom player costume for the given player */
    public void setCostume(EntityPlayer player, int costumeId, World world)
    {
    	// The dress-effect packet is broadcast before the costume is stored, and the costume
    	// packet afterwards, so clients receive them in that order.
    	PacketHandler.sendToAll(new PacketDressEffect(player.func_70005_c_()));
    	PlayerExtended data = PlayerExtended.getExtension(player);
    	data.setCostume(costumeId);
    	// The display name is refreshed only when the new costume reports changeName; this relies
    	// on getCostume resolving the ID just set.
    	if(data.getCostume().changeName())
    		player.refreshDisplayName();
    	// Every client receives the costume ID together with the player's name.
    	PacketHandler.sendToAll(new PacketCostumePlayer(costumeId, player.func_70005_c_()));
    }
    
    /** Returns only the values of a string list (i.e. ignores the command string itself) */
    public String[] getValues(String[] arguments)
    {
    	// Requires at least one argument, since length 0 would give size -1; e.g. ["set","knight"]
    	// becomes ["knight"].
    	String[] values = new String[arguments.length-1];
    	for(int i=0;i<values.length;i++)
    		values[i] = arguments[i+1];
    	return values;
    }
}
