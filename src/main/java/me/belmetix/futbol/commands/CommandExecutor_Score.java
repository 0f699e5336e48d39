/*
 * Sends only the caller the score, red then blue in team colours; no permission is checked, so any
 * sender may ask.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /fbscore by sending the caller the score, red first, as displayScore shows it.
 */
public class CommandExecutor_Score implements CommandExecutor{

	  private Futbol plugin;
	  public CommandExecutor_Score(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if (command.getName().equalsIgnoreCase("fbscore")) {
	      // Red 2 and blue 1 reads " 2 - 1" once the colour codes are set aside.
	      sender.sendMessage(ChatColor.RED + " " + plugin.redScore + ChatColor.WHITE + " -" + ChatColor.BLUE + " " + plugin.blueScore);
	      return true;
	    }
	    return false;
	  }
}
