// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

	Material getType();

	int getTypeId();

	byte getData();

	Block getRelative(BlockFace face);

	BlockState getState();
}
