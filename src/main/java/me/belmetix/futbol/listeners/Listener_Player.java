package me.belmetix.futbol.listeners;

import me.belmetix.futbol.Futbol;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A match player who runs into the ball touches it: his team's goalkeeper catches it, anyone else
 * kicks it along his facing.
 */
public class Listener_Player implements Listener {

	private Futbol plugin;

	public Listener_Player(Futbol plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
		if (event.getItem().getItemStack().equals(is) && plugin.list_futbol.contains(player)) {
			plugin.lastTouched = player;
			// The keeper's pickup goes ahead.
			if ((plugin.rgk && player.equals(plugin.redGoalKeep)) || (plugin.bgk && player.equals(plugin.blueGoalKeep)))
				return;
			event.setCancelled(true);
			event.getItem().setVelocity(player.getLocation().getDirection());
		}
	}
}
