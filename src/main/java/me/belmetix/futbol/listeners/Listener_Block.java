package me.belmetix.futbol.listeners;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * A sign whose first line is [futbol], written by a player with futbol.set or op, becomes the
 * scoreboard.
 */
public class Listener_Block implements Listener {

	private Futbol plugin;

	public Listener_Block(Futbol plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player player = event.getPlayer();
		if (event.getLine(0).equalsIgnoreCase("[futbol]") && (player.hasPermission("futbol.set") || player.isOp())) {
			plugin.scoreboard = (Sign) event.getBlock().getState();
			player.sendMessage(ChatColor.AQUA + "Scoreboard sign set.");
		}
	}
}
