// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public interface Item extends Entity {

	ItemStack getItemStack();
}
