/*
 * Lets a player with futbol.set permission or operator status record their current block position
 * as the field center or a team spot in the plugin config. The first argument picks which of the
 * three sections, center, red or blue, gets a world name, integer X/Y/Z and a set flag, and the
 * config is saved to disk at once. The join command checks red.set and blue.set before
 * teleporting, so these flags decide whether joining players are moved.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Center implements CommandExecutor{
	
	  private Futbol plugin;
	  public CommandExecutor_Center(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    // Returning false at the end makes Bukkit show the command's usage; that happens for any
	    // sender lacking both the permission and operator status.
	    if ((command.getName().equalsIgnoreCase("fbset")) && (sender.hasPermission("futbol.set") || sender.isOp())) {
	    if ((sender instanceof Player)) {
	      Player player = (Player)sender;
	      Location loc = player.getLocation();
	       if (args.length > 0) {
		     // Coordinates are stored as floored block integers: a player at X 10.7 stores 10, and
		     // one at X -0.3 stores -1.
		     if (args[0].equalsIgnoreCase("center")) {
		        plugin.getConfig().set("center.set", true);
			    plugin.getConfig().set("center.World", loc.getWorld().getName());
			    plugin.getConfig().set("center.X", loc.getBlockX());
			    plugin.getConfig().set("center.Y", loc.getBlockY());
			    plugin.getConfig().set("center.Z", loc.getBlockZ());
				plugin.saveConfig();
			    player.sendMessage(ChatColor.AQUA + "Field Center Location set.");
		    }
		     // The three checks are independent; an argument matching none of them saves nothing
		     // and still returns true with no message.
		     if (args[0].equalsIgnoreCase("red")) {
		        plugin.getConfig().set("red.set", true);
			    plugin.getConfig().set("red.World", loc.getWorld().getName());
			    plugin.getConfig().set("red.X", loc.getBlockX());
			    plugin.getConfig().set("red.Y", loc.getBlockY());
			    plugin.getConfig().set("red.Z", loc.getBlockZ());
				plugin.saveConfig();
			    player.sendMessage(ChatColor.AQUA + "Red Team Location set.");
			 }
		     if (args[0].equalsIgnoreCase("blue")) {
		        plugin.getConfig().set("blue.set", true);
			    plugin.getConfig().set("blue.World", loc.getWorld().getName());
			    plugin.getConfig().set("blue.X", loc.getBlockX());
			    plugin.getConfig().set("blue.Y", loc.getBlockY());
			    plugin.getConfig().set("blue.Z", loc.getBlockZ());
				plugin.saveConfig();
			    player.sendMessage(ChatColor.AQUA + "Blue Team Location set.");
			 }
		  return true;
		  } else {
			  player.sendMessage("/fbset [blue||red||center]");
			  return true;
	      }
	       
	    }else {
	      sender.sendMessage("Y U NO PLAYER??!111");
	      return true;
	    }
	   }
	   return false;
	  }
}
