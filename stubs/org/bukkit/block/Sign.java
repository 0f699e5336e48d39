// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.block;

public interface Sign extends BlockState {

	void setLine(int index, String line);
}
