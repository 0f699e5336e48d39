// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.block;

public enum BlockFace {
	DOWN(0, -1, 0);

	private final int modX, modY, modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}

	public int getModX() {
		return modX;
	}

	public int getModY() {
		return modY;
	}

	public int getModZ() {
		return modZ;
	}
}
