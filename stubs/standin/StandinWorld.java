// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** A world of blocks (air unless set), players and dropped items, held in memory. */
class StandinWorld implements World {

	final ConsoleHost host;

	private final String name;

	private final Map<List<Integer>, StandinBlock> blocks = new HashMap<>();

	final List<StandinEntity> entities = new ArrayList<>();

	StandinWorld(ConsoleHost host, String name) {
		this.host = host;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public StandinBlock getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	StandinBlock getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), key -> new StandinBlock(this, x, y, z));
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		StandinItem dropped = new StandinItem(this, location, item);
		entities.add(dropped);
		host.print(dropped + " dropped at " + location);
		return dropped;
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		host.print("effect " + effect + " " + data + " at " + location + ", heard within " + radius);
	}

	/** The dropped item nearest to location, or null when none lies in this world. */
	StandinItem nearestItem(Location location) {
		StandinItem nearest = null;
		for (StandinEntity entity : entities) {
			if (entity instanceof StandinItem && (nearest == null || entity.distanceSquared(location) < nearest.distanceSquared(location))) {
				nearest = (StandinItem) entity;
			}
		}
		return nearest;
	}
}
