// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	/** Each method of listener marked @EventHandler is called with the events of its parameter's type. */
	void registerEvents(Listener listener, Plugin plugin);
}
