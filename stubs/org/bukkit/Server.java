// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	World getWorld(String name);

	Player[] getOnlinePlayers();

	Player getPlayerExact(String name);

	int broadcastMessage(String message);
}
