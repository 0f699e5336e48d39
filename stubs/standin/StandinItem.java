// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

class StandinItem extends StandinEntity implements Item {

	private static int count;

	private final int id = ++count;

	private final ItemStack stack;

	StandinItem(StandinWorld world, Location location, ItemStack stack) {
		super(world, location);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	@Override
	public String toString() {
		return "item " + id + " (" + stack + ")";
	}
}
