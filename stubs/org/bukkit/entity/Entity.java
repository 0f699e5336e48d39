// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	boolean teleport(Location location);

	/** The other entities within x, y and z of this one along each axis. */
	List<Entity> getNearbyEntities(double x, double y, double z);

	void setVelocity(Vector velocity);

	void remove();
}
