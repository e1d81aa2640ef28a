package com.prinedor.wardrobemodb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinedor.wardrobemodb.packet.PacketCostumeClear;
import com.prinedor.wardrobemodb.packet.PacketCostumePlayer;
import com.prinedor.wardrobemodb.packet.PacketDressEffect;
import com.prinedor.wardrobemodb.packet.PacketHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What the mod does for its users, played in the stand-in game as a user would */
public class WardrobeModBTest
{
	/**
	 * The three rows are in config order, so index 0 is Steve, 1 is Pirate and 2 is Knight. The
	 * tests below show the flags choosing a costume skin, slim arms and a changed shown name:
	 * Knight (true, false, false) draws its skin with wide arms and leaves Bob's name as it was.
	 */
	private static final String COSTUMES = "[Wardrobe]\nCostumes=\n    Steve, Steve, false, false, true\n    Pirate, Captain, true, true, true\n    Knight, Sir Knight, true, false, false\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Game client() throws Exception { return new Game("client", folder.getRoot(), COSTUMES); }

	@Test
	public void startWritesTheDefaultsAndRegistersTheCommandOnBothSides() throws Exception
	{
		// Each side gets its own subfolder, so the client does not read the config that the server
		// wrote. A null config leaves the mod to write its defaults, which list two costumes.
		for(String side : new String[]{ "server", "client" })
		{
			File dir = folder.newFolder(side);
			Game game = new Game(side, dir, null);
			String config = new String(Files.readAllBytes(new File(dir, "config/wardrobemodb.cfg").toPath()), StandardCharsets.UTF_8);
			assertTrue(config.contains("Costume ID=20") && config.contains("    Alex, Alex, false, true, true") && config.contains("Enable dress effect=false") && config.contains("Dress particle=magicCrit"));
			assertTrue(game.play("join Alice", "Alice /wardrobe list").contains("[Alice] Wardrobe: 2 costumes"));
		}
	}

	@Test
	public void startReadsTheUsersEdits() throws Exception
	{
		// Costume ID moves the datawatcher slot to 25. With only one costume listed, Pirate is
		// index 0, and CostumeInSlot25 reads that 0 for Alice.
		Game game = new Game("client", folder.getRoot(), "[Utility]\nCostume ID=25\n[Wardrobe]\nCostumes=\n    Pirate, Captain, true, true, true\n[General]\nEnable dress effect=true\nDress particle=heart\n");
		String out = game.play("join Alice", "Alice /wardrobe list", "Alice /wardrobe set Pirate", "frame");
		assertTrue(out.contains("Wardrobe: 1 costumes\n[Alice] Pirate, shown as Captain") && out.contains("particles: {heart=150}"));
		game.inside(CostumeInSlot25.class);
	}

	public static class CostumeInSlot25 implements Runnable
	{
		/**
		 * func_75679_c casts the slot's value to Integer, so a slot the mod never added fails here
		 * instead of reading 0.
		 */
		public void run(){ assertEquals(0, MinecraftServer.func_71276_C().world.func_72924_a("Alice").func_70096_w().func_75679_c(25)); }
	}

	@Test
	public void setDressesTheSenderOnePlayerOrEveryone() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "join Carol");
		assertTrue(game.play("Alice /wardrobe set Pirate").contains("[Alice] Wardrobe: You are now dressed as Pirate"));
		assertTrue(game.play("Alice /wardrobe set Pirate Bob").contains("[Alice] Wardrobe: Costume Pirate put on Bob"));
		assertTrue(game.play("players").contains("server: Bob shown as Captain\nserver: Carol shown as Carol"));
		// An unknown costume prints nothing at all, so the whole output is compared to the empty
		// string.
		assertEquals("", game.play("Alice /wardrobe set Nobody Carol"));
		assertTrue(game.play("Alice /wardrobe set Steve all").contains("Everyone is now dressed as Steve (3 players)"));
		assertTrue(game.play("players").contains("server: Alice shown as Steve\nserver: Bob shown as Steve\nserver: Carol shown as Steve"));
	}

	@Test
	public void clearUndressesAndCountsTheCostumesWorn() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "join Carol", "Alice /wardrobe set Pirate Bob", "Alice /wardrobe set Pirate Carol");
		assertTrue(game.play("Alice /wardrobe clear Bob").contains("[Alice] Wardrobe: Cleared the costume of Bob"));
		game.play("Alice /wardrobe set Pirate Bob");
		// Bob was cleared and then dressed again, so Bob and Carol are the two costumes worn when
		// clear all counts them.
		assertTrue(game.play("Alice /wardrobe clear all").contains("[Alice] Wardrobe: All costumes cleared (costumes worn: 2)"));
		// Server lines come before client lines in the players listing. After clear all, everyone
		// shows their own name on both sides.
		assertTrue(game.play("players").contains("server: Bob shown as Bob\nserver: Carol shown as Carol\nclient: Alice shown as Alice\nclient: Bob shown as Bob"));
	}

	@Test
	public void particlesTurnsTheEffectOnOrOffOrPicksTheParticle() throws Exception
	{
		Game game = client();
		game.play("join Alice");
		assertTrue(game.play("Alice /wardrobe particles true").contains("[Alice] Wardrobe: Dress effect enabled"));
		assertTrue(game.play("Alice /wardrobe particles false").contains("[Alice] Wardrobe: Dress effect disabled"));
		assertTrue(game.play("Alice /wardrobe particles flame").contains("[Alice] Wardrobe: Dress particle set to flame"));
		// sparkles is not among the particle names, so the mod answers with the unknown-name
		// message.
		assertTrue(game.play("Alice /wardrobe particles sparkles").contains("[Alice] Wardrobe: Unknown particle name"));
	}

	@Test
	public void listShowsTheCountThenEachCostume() throws Exception
	{
		String out = client().play("join Alice", "Alice /wardrobe list");
		// The count line comes first, then one line per costume in config order, each giving the
		// name and then the shown name.
		assertTrue(out.contains("[Alice] Wardrobe: 3 costumes\n[Alice] Steve, shown as Steve\n[Alice] Pirate, shown as Captain\n[Alice] Knight, shown as Sir Knight\n"));
	}

	@Test
	public void noArgumentsOrAnUnknownWordShowTheUsage() throws Exception
	{
		Game game = client();
		game.play("join Alice");
		// No arguments and an unknown word such as dance both answer with the usage text, which
		// starts with the set form.
		assertTrue(game.play("Alice /wardrobe").startsWith("[Alice] /wardrobe set <costume> [<player>|all], /wardrobe clear"));
		assertTrue(game.play("Alice /wardrobe dance").startsWith("[Alice] /wardrobe set <costume>"));
	}

	@Test
	public void tabCompletesCostumeNamesThenPlayers() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob");
		// After set and a space, completion offers every costume name in config order. Once a
		// costume is given, B completes only to online players starting with B.
		assertEquals("tab: [Steve, Pirate, Knight]\n", game.play("tab Alice /wardrobe set "));
		assertEquals("tab: [Bob]\n", game.play("tab Alice /wardrobe set Pirate B"));
	}

	@Test
	public void shownNameFollowsTheCostumeOnServerAndClient() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "Alice /wardrobe set Pirate Bob");
		assertTrue(game.play("players").contains("server: Bob shown as Captain\nclient: Alice shown as Alice\nclient: Bob shown as Captain"));
		// Knight's last flag is false, so dressing Bob as Knight brings back his own name instead
		// of Sir Knight.
		game.play("Alice /wardrobe set Knight Bob");
		assertTrue(game.play("players").contains("server: Bob shown as Bob\nclient: Alice shown as Alice\nclient: Bob shown as Bob"));
		game.play("Alice /wardrobe set Pirate Bob", "Alice /wardrobe clear Bob");
		assertTrue(game.play("players").contains("server: Bob shown as Bob\nclient: Alice shown as Alice\nclient: Bob shown as Bob"));
	}

	@Test
	public void costumeIsSavedWithThePlayerAndBackOnLogin() throws Exception
	{
		Game game = client();
		// Bob leaves while dressed and Carol joins in between. When Bob rejoins he is shown as
		// Captain again, so the costume came back with his saved data.
		game.play("join Alice", "join Bob", "Alice /wardrobe set Pirate Bob", "leave Bob", "join Carol");
		assertTrue(game.play("join Bob", "players").contains("server: Bob shown as Captain"));
	}

	@Test
	public void clientsGetTheirCostumeOnJoinAndEveryChange() throws Exception
	{
		Game game = client();
		game.play("join Alice", "Alice /wardrobe set Pirate", "leave Alice");
		String out = game.play("join Alice", "players");
		// Rejoining sends PacketCostumePlayer to Alice, and her client then shows her as Captain.
		assertTrue(out.contains("packet PacketCostumePlayer to Alice") && out.contains("client: Alice shown as Captain"));
		game.play("join Bob");
		assertTrue(game.play("Alice /wardrobe set Pirate Bob", "players").contains("client: Bob shown as Captain"));
	}

	@Test
	public void serverResendsEvery200PlayerUpdatesWithMoreThanOnePlayer() throws Exception
	{
		Game game = client();
		game.play("join Alice");
		assertEquals("", game.play("tick 300"));
		game.play("join Bob", "Alice /wardrobe set Pirate Bob", "leave Bob", "join Bob");
		// With Alice and Bob online, each tick counts two player updates, so 99 ticks make 198 and
		// no resend happens.
		assertFalse(game.play("tick 99", "players").contains("packet"));
		// The 100th tick makes 200 updates, and one PacketCostumePlayer goes to both players.
		assertTrue(game.play("tick 1", "players").contains("packet PacketCostumePlayer to Alice, Bob\nserver: Alice shown as Alice\nserver: Bob shown as Captain\nclient: Alice shown as Alice\nclient: Bob shown as Captain"));
	}

	@Test
	public void requestsFromTheClientDressOrUndressTheSenderForAll() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob");
		// From Alice's client, send costume 1 asks for index 1, which is Pirate. The server
		// dresses Alice and sends PacketDressEffect to both players.
		String out = game.play("send costume 1", "players");
		assertTrue(out.contains("packet PacketCostumePlayer from Alice to the server\npacket PacketDressEffect to Alice, Bob"));
		assertTrue(out.contains("server: Alice shown as Captain") && out.contains("client: Alice shown as Captain"));
		out = game.play("send clear", "players");
		assertTrue(out.contains("packet PacketCostumeClear from Alice to the server") && out.contains("client: Alice shown as Alice"));
		game.play("Alice /wardrobe set Pirate Bob");
		game.inside(RequestsNamingBob.class);
		// Index 0 is Steve, so Alice ends up shown as Steve while Bob keeps Captain: the requests
		// change their sender, not the player they name.
		assertTrue(game.play("", "players").contains("client: Alice shown as Steve\nclient: Bob shown as Captain"));
	}

	/** Alice's client names Bob in its requests, which change only Alice */
	public static class RequestsNamingBob implements Runnable
	{
		public void run()
		{
			PacketHandler.sendToServer(new PacketCostumeClear("Bob"));
			PacketHandler.sendToServer(new PacketCostumePlayer(0, "Bob"));
		}
	}

	@Test
	public void sendsReachThePlayersThatTheyName() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "join Carol");
		game.inside(SendToSomePlayers.class);
		// The output follows the order of the four sends. Dimension 1 has no player, so its line
		// names nobody.
		assertEquals("packet PacketDressEffect to Bob\npacket PacketDressEffect to Alice, Bob\npacket PacketDressEffect to \npacket PacketDressEffect to Alice, Bob, Carol\n", game.play(""));
	}

	public static class SendToSomePlayers implements Runnable
	{
		public void run()
		{
			PacketHandler.sendTo(new PacketDressEffect("Alice"), (EntityPlayerMP)MinecraftServer.func_71276_C().world.func_72924_a("Bob"));
			// TargetPoint takes a dimension, then x, y, z and a range. Here that is dimension 0,
			// around 1, 64, 0, within 2 blocks, and the expected line shows it reaching Alice and
			// Bob but not Carol.
			PacketHandler.sendToAllAround(new PacketDressEffect("Alice"), new NetworkRegistry.TargetPoint(0, 1, 64, 0, 2));
			PacketHandler.sendToDimension(new PacketDressEffect("Alice"), 1);
			PacketHandler.sendToDimension(new PacketDressEffect("Alice"), 0);
		}
	}

	@Test
	public void dressEffectShows150ParticlesOnlyWhenOn() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "Alice /wardrobe particles true", "Alice /wardrobe particles heart", "Alice /wardrobe set Pirate Bob");
		// With the effect on, dressing Bob shows 150 heart particles in the next frame.
		assertTrue(game.play("frame").contains("particles: {heart=150}"));
		game.play("Alice /wardrobe particles false", "Alice /wardrobe set Steve Bob");
		assertTrue(game.play("frame").contains("particles: {}"));
	}

	@Test
	public void skinnedCostumesAreDrawnWithTheirSkinAndArmWidth() throws Exception
	{
		Game game = client();
		game.play("join Alice", "join Bob", "join Carol", "join Dave", "Alice /wardrobe set Pirate Bob", "Alice /wardrobe set Knight Carol", "Alice /wardrobe set Steve Dave");
		String out = game.play("frame");
		// Positions are printed as offsets from the viewer, putting Bob at 2 and Carol at 4 on x.
		// Steve's first flag is false, so Dave keeps the default steve.png with wide arms.
		assertTrue(out.contains("draw Bob with wardrobemodb:skins/Pirate.png, slim arms, at 2.0 0.0 0.0\ndraw Carol with wardrobemodb:skins/Knight.png, wide arms, at 4.0 0.0 0.0\ndraw Dave with minecraft:textures/entity/steve.png, wide arms"));
	}

	@Test
	public void handsTakeTheCostumeWhenEmptyOrHoldingAMap() throws Exception
	{
		Game game = client();
		game.play("join Alice", "Alice /wardrobe set Pirate");
		// With an empty hand, Alice's own costume gives her first-person hand the Pirate skin and
		// a slim arm.
		assertTrue(game.play("frame").contains("hand of Alice with wardrobemodb:skins/Pirate.png, slim arm"));
		assertTrue(game.play("hold Alice map", "frame").contains("hand of Alice with wardrobemodb:skins/Pirate.png, slim arm"));
		// Holding a sword, unlike holding a map, the hand falls back to the default skin and a
		// wide arm.
		assertTrue(game.play("hold Alice sword", "frame").contains("hand of Alice with minecraft:textures/entity/steve.png, wide arm"));
	}
}
