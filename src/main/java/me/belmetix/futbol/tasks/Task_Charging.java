package me.belmetix.futbol.tasks;

import me.belmetix.futbol.Futbol;

/**
 * Runs once a second: during a match, the scoreboard sign shows time left and the score, and
 * signUpdater ends the match when time is up.
 */
public class Task_Charging implements Runnable {

	private Futbol plugin;

	public Task_Charging(Futbol plugin) {
		this.plugin = plugin;
	}

	public void run() {
		if (plugin.inprogress && plugin.scoreboard != null)
			plugin.signUpdater(plugin.scoreboard.getLocation());
	}
}
