// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.command;

public abstract class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
