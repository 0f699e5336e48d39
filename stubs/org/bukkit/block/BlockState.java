// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.block;

import org.bukkit.Location;

/** A copy of a block; update() writes it back into the world. */
public interface BlockState {

	Location getLocation();

	boolean update();
}
