/*
 * Reloads config.yml from disk when run from the console or by an operator player, logging the
 * reload each time; only a player also gets a chat confirmation.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Fbconfig implements CommandExecutor{
	
	  private Futbol plugin;
	  public CommandExecutor_Fbconfig(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if (command.getName().equalsIgnoreCase("fbconfig")) {
	    if (sender instanceof Player) {
	      // A non-operator player skips the reload and falls through to return false, so Bukkit
	      // shows the usage text.
	      if ((sender.isOp())) {
	    	plugin.reloadConfig();
	    	plugin.log("Futbol config.yml reloading...");
	        sender.sendMessage("Reloaded");
	        return true;
	      }
	     } else {
	    	  plugin.reloadConfig();
		      plugin.log("Futbol config.yml reloading...");
		      return true;
	    	}
	   }
	   return false;
	  }
}
