/*
 * Covers what surrounds a match through typed Session lines: config.yml, /fbset field blocks,
 * joining, positions, the toss, leaving, kicking and reloading. Results are read from printed
 * text, the config file or fields such as list_futbol, postion and the keeper flags.
 */
package me.belmetix.futbol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Enabling, the field, teams, positions, the toss, leaving, kicking and reloading. */
class FutbolTest {

	/**
	 * A one-stone stack put in inventories so a test can see it taken on join and given back on
	 * leave.
	 */
	private static final ItemStack STONE = new ItemStack(Material.STONE, 1, (short) 0, (byte) 0);

	@Test
	void enableWritesTheDefaultConfigKeepsAnEditedOneAndStopEndsTheMatch() throws Exception {
		Session session = new Session();
		assertTrue(Files.readString(session.config.toPath()).contains("joininprogress: false"));
		session.startMatch();
		String out = session.stop();
		assertTrue(out.contains("bob: Your items have been restored.") && out.contains("bob teleported to world 0.0 64.0 0.0"), out);
		assertFalse(session.plugin.inprogress);
		// A config written before start is kept exactly, not merged with the defaults.
		assertEquals(List.of("timer: 0"), Files.readAllLines(new Session("timer: 0").config.toPath()));
	}

	@Test
	void fbsetSavesTheCallersBlock() throws Exception {
		Session session = new Session();
		String out = session.run("alice tp 3.7 64 -2.2", "alice /fbset red", "alice /fbset", "console /fbset red");
		// Block coordinates are floored: 3.7 saves as 3 and -2.2 as -3, not -2.
		assertTrue(Files.readString(session.config.toPath()).contains("red:\n  set: true\n  World: world\n  X: 3\n  Y: 64\n  Z: -3\n"));
		assertTrue(out.contains("alice: /fbset [blue||red||center]") && out.contains("console: Y U NO PLAYER??!111"), out);
	}

	@Test
	void fbjoinPicksATeamPutsItemsAwayAndSendsThePlayerToItsPlace() throws Exception {
		Session session = new Session();
		session.run("alice tp 0 64 -20", "alice /fbset blue", "login carl", "login dave");
		session.player("bob").getInventory().setContents(new ItemStack[] { STONE });
		// Of four joins only three take a team: blue ends with carl alone, red with two, and bob's
		// second /fbjoin is refused.
		String out = session.run("bob /fbjoin", "carl /fbjoin", "dave /fbjoin blue", "alice /fbjoin red", "bob /fbjoin", "show bob");
		assertEquals(List.of(session.player("carl")), List.copyOf(session.plugin.blueTeam));
		assertEquals(2, session.plugin.redTeam.size());
		assertTrue(out.contains("carl teleported to world 0.0 64.0 -20.0") && out.contains("bob: You are already playing."), out);
		// bob's stone is put away and his armour slot holds wool with data 14, red's wool.
		assertTrue(out.contains("inventory [], armour [WOOL x1 0:14]"), out);
	}

	@Test
	void joiningDuringAMatchNeedsJoininprogress() throws Exception {
		Session session = new Session();
		session.startMatch();
		// With the default joininprogress false a late join is refused; a config with true lets
		// carl in.
		assertTrue(session.run("login carl", "carl /fbjoin").contains("carl: You cannot join a match in progress."));
		session = new Session("joininprogress: true");
		session.startMatch();
		session.run("login carl", "carl /fbjoin");
		assertTrue(session.plugin.list_futbol.contains(session.player("carl")));
	}

	@Test
	void fbposStoresThePositionAndTheFirstOffWoolKeepsGoal() throws Exception {
		Session session = new Session();
		session.join();
		// alice, at her blue spot 0 64 -20, now stands above blue wool and does not keep goal; bob
		// does and wears the leather chestplate.
		String out = session.run("setblock 0 63 -20 WOOL 11", "alice /fbpos", "bob /fbpos", "show bob");
		assertEquals(2, session.plugin.postion.size());
		assertTrue(session.plugin.rgk && session.plugin.redGoalKeep == session.player("bob") && !session.plugin.bgk);
		assertTrue(out.contains("armour [LEATHER_CHESTPLATE x1 50:1, WOOL x1 0:14]"), out);
	}

	@Test
	void tossAnnouncesBuffsAndStartsTheMatchWithABallAtTheCenter() throws Exception {
		Session session = new Session();
		String out = session.startMatch();
		assertTrue(out.contains("alice: bob has called heads.") && out.contains("team kicks off."), out);
		assertTrue(out.contains("effect RECORD_PLAY 2257 at world 10.0 64.0 10.0") && out.contains("dropped at world 10.0 64.0 10.0"), out);
		// The default timer of 5 gives 300000 ms, so the end lies more than 290000 ms ahead.
		assertTrue(session.plugin.inprogress && session.plugin.getMatchtimer() > System.currentTimeMillis() + 290000);
		assertTrue(session.run("show alice").contains("effects [SPEED 6000 ticks, amplifier 1, JUMP 6000 ticks, amplifier 1]"));
	}

	@Test
	void onlyAJoinedPlayerTossesAndAnUnsetCenterGivesTheHint() throws Exception {
		Session session = new Session();
		// carl has not joined, so /heads returns false, only the usage comes back and no match
		// starts.
		assertTrue(session.run("login carl", "carl /heads").contains("carl: /heads"));
		assertFalse(session.plugin.inprogress);
		// Once joined carl may toss, but this Session set no centre, so the hint is sent.
		assertTrue(session.run("carl /fbjoin", "carl /tails").contains("carl: Center of field not set. Use /ball to spawn ball in center."));
	}

	@Test
	void fbleaveRestoresItemsSendsHomeAndDropsAMatchPlayersBallAtTheCenter() throws Exception {
		Session session = new Session();
		session.player("bob").getInventory().setContents(new ItemStack[] { STONE });
		session.startMatch();
		session.run("bob tp 10 64 10", "bob touch");
		String out = session.run("bob /fbleave", "show bob", "bob touch", "bob /fbleave");
		assertTrue(out.contains("bob: Your items have been restored.") && out.contains("bob teleported to world 0.0 64.0 0.0"), out);
		// Exactly one drop at the centre: bob, red's keeper, caught the ball and it falls when he
		// leaves; his later touch and second leave drop none.
		assertEquals(1, out.split("dropped at world 10.0 64.0 10.0").length - 1, out);
		assertTrue(out.contains("inventory [STONE x1 0:0], armour []") && !session.plugin.rgk, out);
	}

	@Test
	void itemsAreRestoredOnce() throws Exception {
		Session session = new Session();
		session.startMatch();
		Player bob = session.player("bob");
		session.run("bob /fbleave");
		bob.getInventory().setContents(new ItemStack[] { STONE });
		// A second restore must leave bob's new stone in place, and /endmatch must not name him.
		session.plugin.restoreDrops(bob);
		assertFalse(session.run("console /endmatch").contains("bob"));
		assertEquals(STONE, bob.getInventory().getContents()[0]);
	}

	@Test
	void theLastPlayerOutEndsTheGame() throws Exception {
		Session session = new Session();
		session.startMatch();
		session.plugin.redScore = 2;
		String out = session.run("bob /fbleave", "alice /fbleave");
		// The last player out ends the game: the ball is removed and red's 2 goes back to 0.
		assertTrue(out.contains("alice: Game Over.") && out.contains("(MAGMA_CREAM x1 1:1) removed"), out);
		assertFalse(session.plugin.inprogress);
		assertEquals(0, session.plugin.redScore);
	}

	@Test
	void fbkickTakesThePlayerOut() throws Exception {
		Session session = new Session();
		session.startMatch();
		String out = session.run("alice /fbkick bob", "alice /fbkick");
		assertTrue(out.contains("alice: bob has left the match.") && out.contains("bob teleported to world 0.0 64.0 0.0"), out);
		assertTrue(out.contains("alice: /fbkick NAME"), out);
		assertFalse(session.plugin.list_futbol.contains(session.player("bob")));
	}

	@Test
	void fbconfigReadsTheSettingsAgain() throws Exception {
		Session session = new Session();
		assertEquals(5, session.plugin.getConfig().getInt("timer"));
		Files.write(session.config.toPath(), List.of("timer: 0"));
		// bob is refused, so the loaded timer stays 5 though the file now says 0; the console's
		// reload reads 0.
		assertTrue(session.run("bob /fbconfig").contains("bob: /fbconfig"));
		assertEquals(5, session.plugin.getConfig().getInt("timer"));
		session.run("console /fbconfig");
		assertEquals(0, session.plugin.getConfig().getInt("timer"));
	}
}
