package net.minecraftforge.fml;

import com.prinedor.wardrobemodb.packet.PacketCostumeClear;
import com.prinedor.wardrobemodb.packet.PacketCostumePlayer;
import com.prinedor.wardrobemodb.packet.PacketHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for the host around the mod, what Forge and Minecraft do: loads the mod for a dedicated
 * server or for a client with its integrated server, then plays one console action a line and
 * prints what the game would show.
 */
public class StandInGame
{
	/** Where the game shows what a user would see */
	public static PrintStream out = System.out;
	private final MinecraftServer server = new MinecraftServer();
	private final Minecraft mc;
	/** The game's own player renderer */
	private final RenderPlayer renderer;
	/** Each player's NBT, kept from its last logout */
	private final Map<String, NBTTagCompound> saved = new HashMap<String, NBTTagCompound>();
	private int joined;

	/** Starts as "client" (the default) or "server", in the working folder, and reads actions from standard input */
	public static void main(String[] p_args) throws Exception
	{
		StandInGame game = new StandInGame(p_args.length > 0 ? p_args[0] : "client", new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;)
			game.action(line);
	}

	/** Loads the mod as Forge does: its instance, its proxy for the side, then its loading events */
	public StandInGame(String p_side, File p_folder, PrintStream p_out) throws Exception
	{
		out = p_out;
		Side side = Side.valueOf(p_side.toUpperCase());
		FMLCommonHandler.instance().side = side;
		mc = side == Side.CLIENT ? new Minecraft() : null;
		renderer = mc == null ? null : new RenderPlayer(mc.func_175598_ae());
		Class<?> modClass = Class.forName("com.prinedor.wardrobemodb.WardrobeModB");
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.newInstance();
		for(Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, instance);
			else if(proxy != null)
				field.set(null, Class.forName(mc != null ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Object[] events = { new FMLPreInitializationEvent(new File(p_folder, "config/" + mod.modid() + ".cfg")), new FMLInitializationEvent(), new FMLServerStartingEvent(server) };
		for(Object event : events)
			for(Method method : modClass.getMethods())
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(instance, event);
		ChatComponentTranslation.loadLanguage(mod.modid());
		out.println("Started " + mod.name() + " on a " + (mc == null ? "dedicated server" : "client with its integrated server"));
	}

	/** Plays one line, then delivers the packets that it sent, in order */
	public void action(String p_line)
	{
		String[] words = p_line.trim().split(" +");
		try
		{
			if(words[0].equals("join"))
				join(words[1]);
			else if(words[0].equals("leave"))
				leave(player(words[1]));
			else if(words[0].equals("tick"))
				for(int i=0;i<Integer.parseInt(words[1]);i++)
					for(Object player : new ArrayList<Object>(server.world.field_73010_i))
						MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityPlayer)player));
			else if(words[0].equals("players"))
				players();
			else if(words[0].equals("hold"))
				hold(player(words[1]), words[2]);
			else if(words[0].equals("tab"))
				command(player(words[1]), p_line.substring(p_line.indexOf('/') + 1), true);
			else if(words.length > 1 && words[1].startsWith("/"))
				command(player(words[0]), p_line.substring(p_line.indexOf('/') + 1), false);
			else if(mc == null && (words[0].equals("frame") || words[0].equals("send")))
				out.println("A dedicated server has no client");
			else if(words[0].equals("frame"))
				FMLCommonHandler.instance().runOnClient(this::frame);
			else if(words[0].equals("send"))
				send(words[1].equals("clear") ? -1 : Integer.parseInt(words[2]));
			else if(!words[0].isEmpty())
				out.println("Unknown action: " + p_line);
			while(!SimpleNetworkWrapper.pending.isEmpty())
				SimpleNetworkWrapper.pending.remove(0).run();
		}
		catch(Exception e)
		{
			SimpleNetworkWrapper.pending.clear();
			out.println("error: " + e);
		}
	}

	private EntityPlayerMP player(String p_name)
	{
		EntityPlayerMP player = (EntityPlayerMP)server.world.func_72924_a(p_name);
		if(player == null)
			throw new IllegalArgumentException(p_name + " is not online");
		return player;
	}

	/** Logs the player in with what was kept of it, and copies it into the client's world */
	private void join(String p_name)
	{
		final EntityPlayerMP player = new EntityPlayerMP(server.world, p_name);
		player.field_70165_t = 2 * joined++;
		player.field_70163_u = 64;
		if(saved.containsKey(p_name))
			player.readFromNBT(saved.get(p_name));
		server.world.spawnEntityInWorld(player);
		out.println(p_name + " joined the game");
		if(mc != null)
			FMLCommonHandler.instance().runOnClient(() ->
			{
				// The first to join is the local player, and its client then sees everyone online
				boolean connecting = mc.field_71439_g == null;
				for(Object online : connecting ? server.world.field_73010_i : Collections.singletonList(player))
				{
					EntityPlayerMP original = (EntityPlayerMP)online;
					AbstractClientPlayer copy = new AbstractClientPlayer(mc.field_71441_e, original.func_70005_c_());
					copy.field_70165_t = original.field_70165_t;
					copy.field_70163_u = original.field_70163_u;
					copy.heldItem = original.heldItem;
					if(connecting && original == player)
						mc.field_71439_g = copy;
					mc.field_71441_e.spawnEntityInWorld(copy);
				}
			});
	}

	/** Keeps the player's NBT for its next login and takes it out of both worlds */
	private void leave(EntityPlayerMP p_player)
	{
		String name = p_player.func_70005_c_();
		NBTTagCompound compound = new NBTTagCompound();
		p_player.writeToNBT(compound);
		saved.put(name, compound);
		server.world.field_73010_i.remove(p_player);
		out.println(name + " left the game");
		if(mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(name))
		{
			mc.field_71439_g = null;
			mc.field_71441_e.field_73010_i.clear();
		}
		else if(mc != null)
			mc.field_71441_e.field_73010_i.remove(mc.field_71441_e.func_72924_a(name));
	}

	/** Runs the command as the server does, or prints its tab completions */
	private void command(EntityPlayerMP p_player, String p_text, boolean p_tab) throws CommandException
	{
		String[] words = p_tab ? p_text.split(" ", -1) : p_text.trim().split(" +");
		CommandBase command = server.commands.get(words[0]);
		String[] arguments = Arrays.copyOfRange(words, 1, words.length);
		if(command == null)
			out.println("[" + p_player.func_70005_c_() + "] Unknown command");
		else if(p_tab)
			out.println("tab: " + command.addTabCompletionOptions(p_player, arguments));
		else if(!command.func_71519_b(p_player))
			out.println("[" + p_player.func_70005_c_() + "] You do not have permission to use this command");
		else
		{
			try { command.func_71515_b(p_player, arguments); }
			catch(CommandException e) { p_player.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.getErrorObjects())); }
		}
	}

	/** The player holds "nothing", a "map" or another item, on the server and on the client */
	private void hold(EntityPlayerMP p_player, String p_item)
	{
		ItemStack stack = p_item.equals("nothing") ? null : new ItemStack(p_item.equals("map") ? Items.field_151148_bJ : new Item());
		p_player.heldItem = stack;
		EntityPlayer copy = mc == null ? null : mc.field_71441_e.func_72924_a(p_player.func_70005_c_());
		if(copy != null)
			copy.heldItem = stack;
	}

	private void players()
	{
		for(Object player : server.world.field_73010_i)
			out.println("server: " + ((EntityPlayer)player).func_70005_c_() + " shown as " + ((EntityPlayer)player).getDisplayNameString());
		if(mc != null)
			FMLCommonHandler.instance().runOnClient(() ->
			{
				for(Object player : mc.field_71441_e.field_73010_i)
					out.println("client: " + ((EntityPlayer)player).func_70005_c_() + " shown as " + ((EntityPlayer)player).getDisplayNameString());
			});
	}

	/** The local player's client asks the server for a costume by ID, or to clear it for -1 */
	private void send(final int p_costume)
	{
		final String name = mc.field_71439_g.func_70005_c_();
		FMLCommonHandler.instance().runOnClient(() -> PacketHandler.sendToServer(p_costume < 0 ? new PacketCostumeClear(name) : new PacketCostumePlayer(p_costume, name)));
	}

	/** Draws the other players and the local player's hands, then reports the particles spawned since the last frame */
	private void frame()
	{
		AbstractClientPlayer local = mc.field_71439_g;
		if(local == null)
		{
			out.println("Nobody plays on this client yet");
			return;
		}
		RenderManager manager = mc.func_175598_ae();
		manager.field_78734_h = local;
		manager.field_78730_l = local.field_70165_t;
		manager.field_78731_m = local.field_70163_u;
		manager.field_78728_n = local.field_70161_v;
		for(Object player : mc.field_71441_e.field_73010_i)
			if(player != local)
			{
				AbstractClientPlayer other = (AbstractClientPlayer)player;
				renderer.func_76986_a(other, other.field_70165_t - manager.field_78730_l, other.field_70163_u - manager.field_78731_m, other.field_70161_v - manager.field_78728_n, 0F, 1F);
			}
		if(!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(new RenderGlobal(), 1F, 2)))
			renderer.func_177138_b(local);
		Map<String, Integer> particles = new TreeMap<String, Integer>();
		for(EnumParticleTypes particle : mc.field_71441_e.particles)
			particles.put(particle.func_179346_b(), particles.containsKey(particle.func_179346_b()) ? particles.get(particle.func_179346_b()) + 1 : 1);
		mc.field_71441_e.particles.clear();
		out.println("particles: " + particles);
	}
}
