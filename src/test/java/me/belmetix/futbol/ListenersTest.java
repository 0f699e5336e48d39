/*
 * Exercises the pickup, goal and sign listeners and the clock task through typed Session lines.
 */
package me.belmetix.futbol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Touching the ball, goals, the scoreboard sign and the match clock. */
class ListenersTest {

	@Test
	void aPlayerWhoIsNoKeeperKicksTheBall() throws Exception {
		Session session = new Session();
		session.join();
		String out = session.run("bob /heads", "alice tp 10 64 9 45 0", "alice touch");
		// alice faces yaw 45, pitch 0, so getDirection gives x = -sin 45 = -0.71, y 0 and z = cos
		// 45 = 0.71; her pickup is cancelled and the ball takes that velocity.
		assertTrue(out.contains("(MAGMA_CREAM x1 1:1) kicked, velocity -0.71 -0.00 0.71") && !out.contains("picked up"), out);
		assertEquals(session.player("alice"), session.plugin.lastTouched);
	}

	@Test
	void theKeeperCatchesTheBall() throws Exception {
		Session session = new Session();
		session.startMatch();
		// After startMatch bob keeps red's goal, so his pickup goes ahead and the ball lands in
		// his inventory.
		assertTrue(session.run("bob tp 10 64 10", "bob touch", "show bob").contains("inventory [MAGMA_CREAM x1 1:1]"));
		assertEquals(session.player("bob"), session.plugin.lastTouched);
	}

	@Test
	void aBallOnThePlateOfTheRedGoalScoresForBlue() throws Exception {
		Session session = new Session();
		session.join();
		// bob set no position, so his touch kicks the ball and makes him lastTouched, who is
		// credited with the goal.
		session.run("alice /fbpos", "bob /heads", "setblock 0 64 30 WOOD_PLATE", "setblock 0 63 30 WOOL 14", "bob tp 10 64 9", "bob touch", "alice tp 0 64 0");
		String out = session.run("ball 0 64 30");
		// The plate at 0 64 30 sits over wool 14, the red goal, so blue scores and alice goes back
		// to her blue spot.
		assertTrue(out.contains("alice: bob scored for the Blue team!") && out.contains("alice:  0 - 1") && out.contains("alice teleported to world 0.0 64.0 -20.0"), out);
		assertTrue(out.contains("(MAGMA_CREAM x1 1:1) removed") && out.contains("dropped at world 10.0 64.0 10.0"), out);
		assertEquals(1, session.plugin.blueScore);
	}

	@Test
	void aPlateOffTeamWoolOrOutsideAMatchScoresNothing() throws Exception {
		Session session = new Session();
		session.startMatch();
		session.run("setblock 5 64 5 WOOD_PLATE", "setblock 5 63 5 STONE", "setblock 0 64 30 WOOD_PLATE", "setblock 0 63 30 WOOL 14");
		// Stone under the plate is no goal, and after /endmatch even red wool scores nothing.
		String out = session.run("ball 5 64 5", "console /endmatch", "bob /ball", "ball 0 64 30");
		assertFalse(out.contains("scored") || out.contains("Goal"), out);
		assertEquals(0, session.plugin.redScore + session.plugin.blueScore);
	}

	@Test
	void theSignShowsTimeAndScoreAndTimeUpEndsTheMatch() throws Exception {
		Session session = new Session("timer: 0");
		String out = session.run("alice sign 5 64 5 [Futbol]") + session.startMatch() + session.run("wait 1");
		// [Futbol] passes the case-insensitive check, and timer 0 lets the next clock run show 0:0
		// and end the match.
		assertTrue(out.contains("alice: Scoreboard sign set.") && out.contains("sign at 5 64 5:  0:0-") && out.contains("|     0 - 0 | "), out);
		assertTrue(out.contains("bob: Time is up!!") && out.contains("bob: The match has been ended."), out);
		assertFalse(session.plugin.inprogress);
	}

	@Test
	void aSignFromAPlayerWithoutFutbolSetIsLeftAlone() throws Exception {
		Session session = new Session();
		assertFalse(session.run("bob sign 5 64 5 [futbol]").contains("bob:"));
		assertNull(session.plugin.scoreboard);
	}
}
