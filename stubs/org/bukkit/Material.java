// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WOOL(35), SIGN_POST(63), WALL_SIGN(68), WOOD_PLATE(72), LEATHER_CHESTPLATE(299), MAGMA_CREAM(378);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
