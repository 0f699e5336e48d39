/*
 * Handles a player calling heads on a coin toss that decides which team kicks off, then starts the
 * match. The caller must hold futbol.cointoss, be in list_futbol, and no match may be in progress.
 * The random result is announced, the kicking team is chosen from the caller's team and the
 * outcome, and then buffPlayers and startmatch run in that order.
 */
package me.belmetix.futbol.commands;

import java.util.Random;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Heads implements CommandExecutor{
	
	  private Futbol plugin;
	  public CommandExecutor_Heads(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if ((command.getName().equalsIgnoreCase("heads")) && sender.hasPermission("futbol.cointoss")) {
	      if ((sender instanceof Player)) {
	        Player player = (Player)sender;
	        // A player outside the match, or any call while a match is in progress, falls through
	        // to return false.
	        if (plugin.list_futbol.contains(player) && !plugin.inprogress) {
	          // Missing positions only produce a warning; the toss and match start still go ahead.
	          if (plugin.list_futbol.size() != plugin.postion.size())
	            plugin.say(ChatColor.RED+"Not all players have set their postions.");
	          Random random = new Random();
	          int coin = random.nextInt();
	          // Parity of a full-range int decides the side: -7 % 2 is -1, so odd negatives land
	          // in the else branch just like odd positives.
	          if (coin % 2 == 0) {
	        	plugin.say(ChatColor.AQUA + sender.getName() + ChatColor.DARK_AQUA + " has called heads.");
	            plugin.say(ChatColor.AQUA + "H" + ChatColor.DARK_AQUA + "eads");
	            // Any caller not in blueTeam is treated as red.
	            if (plugin.blueTeam.contains(player)) {
	              plugin.say(ChatColor.AQUA + sender.getName() + " won the coin toss. " + ChatColor.BLUE + " Blue" + ChatColor.AQUA+ " team kicks off.");
	            } else {
	              plugin.say(ChatColor.AQUA + sender.getName() + " won the coin toss." + ChatColor.RED + " Red" + ChatColor.AQUA + " team kicks off.");
	            }
	          } else {
	        	plugin.say(ChatColor.AQUA + sender.getName() + ChatColor.DARK_AQUA + " has called heads.");
	            plugin.say(ChatColor.AQUA + "T"+ChatColor.DARK_AQUA + "ails");
	            if (plugin.blueTeam.contains(player)) {
	              plugin.say(ChatColor.AQUA + sender.getName() + " lost the coin toss." + ChatColor.RED + " Red" + ChatColor.AQUA + " team kicks off.");
	            } else {
	              plugin.say(ChatColor.AQUA + sender.getName() + " lost the coin toss." + ChatColor.BLUE + " Blue" + ChatColor.AQUA + " team kicks off.");
	            }
	          }
	          plugin.buffPlayers();
	          plugin.startmatch();
	          return true;
	        } 
	      } else {
	    	sender.sendMessage("Y U NO PLAYER??!111"); 
	        return true;
	      }
	    }
	    return false;
	  }
}
