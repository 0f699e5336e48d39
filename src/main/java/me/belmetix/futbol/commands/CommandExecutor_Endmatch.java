/*
 * Ends the match through plugin.endMatch for a sender with futbol.endmatch or op, with no check
 * that a match is running and no Player check, so the console may use it too.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /endmatch, which ends the match as time up does.
 */
public class CommandExecutor_Endmatch implements CommandExecutor{

	  private Futbol plugin;
	  public CommandExecutor_Endmatch(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if ((command.getName().equalsIgnoreCase("endmatch")) && (sender.hasPermission("futbol.endmatch") || sender.isOp())) {
	      plugin.endMatch();
	      return true;
	    }
	    return false;
	  }
}
