// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandinInventory implements PlayerInventory {

	private ItemStack[] contents = new ItemStack[36];

	/** Boots, leggings, chestplate, helmet. */
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, 36);
	}

	public void setArmorContents(ItemStack[] items) {
		armor = Arrays.copyOf(items, 4);
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	public boolean contains(ItemStack item) {
		return Arrays.asList(contents).contains(item);
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	/** Puts item into the first empty slot. */
	void add(ItemStack item) {
		contents[Arrays.asList(contents).indexOf(null)] = item;
	}

	@Override
	public String toString() {
		return "inventory " + Arrays.stream(contents).filter(item -> item != null).toList() + ", armour " + Arrays.stream(armor).filter(item -> item != null).toList();
	}
}
