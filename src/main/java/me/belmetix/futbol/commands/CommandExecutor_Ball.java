/*
 * Drops one ball, a magma cream with damage 1 and data 1, at a player's feet on /ball with
 * futbol.ball; a non-player sender gets a reply instead.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /ball by dropping one ball where the player stands.
 */
public class CommandExecutor_Ball implements CommandExecutor{

	  private Futbol plugin;
	  public CommandExecutor_Ball(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if ((command.getName().equalsIgnoreCase("ball")) && sender.hasPermission("futbol.ball")) {
	      if ((sender instanceof Player)) {
	        Location location = ((Player)sender).getLocation();
	        // The goal and pickup listeners build this same stack and compare with equals, so only
	        // an item made alike counts as the ball.
	        ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
	        location.getWorld().dropItemNaturally(location, is);
	        return true;
	      } else {
	        sender.sendMessage("Y U NO PLAYER??!111");
	        return true;
	      }
	    }
	    return false;
	  }
}
