// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	/** Runs task after delay ticks, then every period ticks (20 ticks a second); returns the task's id. */
	int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
