/*
 * Turns the ball pressing a plate during a match into a goal: the wool under the plate picks the
 * scoring team, the ball is removed, the goal is announced with lastTouched's name when there is
 * one, and the score display, goBack and a fresh centre ball follow.
 */
package me.belmetix.futbol.listeners;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The ball landing on a pressure plate during a match: a plate on red wool (14) is the red goal and
 * blue scores, one on blue wool (11) the blue goal and red scores.
 */
public class Listener_Entity implements Listener {

	private Futbol plugin;

	public Listener_Entity(Futbol plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onEntityInteract(EntityInteractEvent event) {
		// Only an item equal to this stack, the one /ball drops, can score.
		ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
		if (!plugin.inprogress || !(event.getEntity() instanceof Item) || !((Item) event.getEntity()).getItemStack().equals(is))
			return;
		// The wool must sit directly under the pressed block.
		Block block = event.getBlock().getRelative(BlockFace.DOWN);
		String team;
		if (block.getType() == Material.WOOL && block.getData() == 14) {
			plugin.blueScore++;
			team = ChatColor.BLUE + "Blue";
		} else if (block.getType() == Material.WOOL && block.getData() == 11) {
			plugin.redScore++;
			team = ChatColor.RED + "Red";
		} else {
			return;
		}
		event.getEntity().remove();
		if (plugin.lastTouched != null)
			plugin.say(ChatColor.AQUA + plugin.lastTouched.getName() + " scored for the " + team + ChatColor.AQUA + " team!");
		else
			plugin.say(ChatColor.AQUA + "Goal for the " + team + ChatColor.AQUA + " team!");
		plugin.displayScore();
		plugin.goBack();
		// Without center.set no new ball appears, and someone must use /ball.
		if (plugin.getConfig().getBoolean("center.set"))
			plugin.getServer().getWorld(plugin.getConfig().getString("center.World")).dropItemNaturally(plugin.getLoc("center"), is);
	}
}
