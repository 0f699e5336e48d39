// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class PluginCommand extends Command {

	private final String usage;

	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender is sent the plugin.yml usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) {
			return true;
		}
		if (usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return false;
	}
}
