package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /fbreset by setting both scores back to 0 and showing the score to the match.
 */
public class CommandExecutor_ResetScore implements CommandExecutor{

	  private Futbol plugin;
	  public CommandExecutor_ResetScore(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if ((command.getName().equalsIgnoreCase("fbreset")) && (sender.hasPermission("futbol.reset") || sender.isOp())) {
	      plugin.redScore = 0;
	      plugin.blueScore = 0;
	      plugin.displayScore();
	      return true;
	    }
	    return false;
	  }
}
