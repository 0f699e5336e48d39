// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

abstract class StandinEntity implements Entity {

	final StandinWorld world;

	Location location;

	StandinEntity(StandinWorld world, Location location) {
		this.world = world;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always returns true here, while Bukkit can refuse a teleport and return false.
	 */
	public boolean teleport(Location to) {
		location = to;
		world.host.print(this + " teleported to " + to);
		return true;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for (StandinEntity entity : world.entities) {
			Location at = entity.location;
			if (entity != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
				nearby.add(entity);
			}
		}
		return nearby;
	}

	/**
	 * Only prints; the entity does not move.
	 */
	public void setVelocity(Vector velocity) {
		world.host.print(this + " kicked, velocity " + velocity);
	}

	public void remove() {
		world.entities.remove(this);
		world.host.print(this + " removed");
	}

	double distanceSquared(Location to) {
		double dx = location.getX() - to.getX(), dy = location.getY() - to.getY(), dz = location.getZ() - to.getZ();
		return dx * dx + dy * dy + dz * dz;
	}
}
