// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.inventory;

/** 36 slots and 4 armour slots (boots, leggings, chestplate, helmet). */
public interface PlayerInventory {

	/** A copy of the 36 slots. */
	ItemStack[] getContents();

	/** A copy of the armour slots. */
	ItemStack[] getArmorContents();

	void setContents(ItemStack[] items);

	void setArmorContents(ItemStack[] items);

	/** Empties the 36 slots. */
	void clear();

	/** Whether a slot holds a stack equal to item. */
	boolean contains(ItemStack item);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);
}
