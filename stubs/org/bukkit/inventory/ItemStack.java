// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

/** A stack of items; two stacks are equal when type, amount, durability and data are. */
public class ItemStack {

	private final Material type;

	private final int amount;

	private final short durability;

	private final byte data;

	public ItemStack(Material type, int amount, short damage, Byte data) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemStack)) {
			return false;
		}
		ItemStack stack = (ItemStack) other;
		return type == stack.type && amount == stack.amount && durability == stack.durability && data == stack.data;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, data);
	}

	@Override
	public String toString() {
		return type + " x" + amount + " " + durability + ":" + data;
	}
}
