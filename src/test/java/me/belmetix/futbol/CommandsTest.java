/*
 * Runs each match command through typed Session lines and checks the printed text and plug-in
 * fields, pairing a refused call from bob with an allowed one from alice, an op, where permission
 * matters.
 */
package me.belmetix.futbol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /ball, /endmatch, /fbreset and /fbscore. */
class CommandsTest {

	@Test
	void ballDropsABallWhereThePlayerStands() throws Exception {
		Session session = new Session();
		String out = session.run("bob tp 3 64 4", "bob /ball", "console /ball");
		// The console is no Player, so it gets the reply and nothing drops.
		assertTrue(out.contains("(MAGMA_CREAM x1 1:1) dropped at world 3.0 64.0 4.0") && out.contains("console: Y U NO PLAYER??!111"), out);
	}

	@Test
	void endmatchEndsTheMatch() throws Exception {
		Session session = new Session();
		session.startMatch();
		String out = session.run("bob /endmatch", "alice /endmatch");
		// bob is refused, so only the usage echo is his own; the end message and his teleport come
		// from alice's call.
		assertTrue(out.contains("bob: /endmatch") && out.contains("bob: The match has been ended.") && out.contains("bob teleported to world 0.0 64.0 0.0"), out);
		assertFalse(session.plugin.inprogress || session.plugin.rgk || !session.plugin.postion.isEmpty());
	}

	@Test
	void fbresetSetsTheScoreBackToZero() throws Exception {
		Session session = new Session();
		session.startMatch();
		session.plugin.redScore = 2;
		String out = session.run("bob /fbreset", "alice /fbreset");
		// alice's reset sends " 0 - 0" to the match.
		assertTrue(out.contains("bob: /fbreset") && out.contains("alice:  0 - 0"), out);
		assertEquals(0, session.plugin.redScore);
	}

	@Test
	void fbscoreSendsTheScoreRedFirst() throws Exception {
		Session session = new Session();
		session.startMatch();
		session.plugin.redScore = 2;
		session.plugin.blueScore = 1;
		assertEquals("bob:  2 - 1\n", session.run("bob /fbscore"));
	}
}
