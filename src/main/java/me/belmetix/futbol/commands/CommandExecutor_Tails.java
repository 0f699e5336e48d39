/*
 * Handles a player calling tails on the coin toss, announces the outcome and which team kicks off,
 * then runs buffPlayers and startmatch in that order. It mirrors the heads command with the same
 * requirements of futbol.cointoss, list_futbol membership and no match in progress, but with the
 * winning parity reversed.
 */
package me.belmetix.futbol.commands;

import java.util.Random;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Tails implements CommandExecutor{

	  private Futbol plugin;
	  public CommandExecutor_Tails(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if ((command.getName().equalsIgnoreCase("tails")) && sender.hasPermission("futbol.cointoss")) {
	      if ((sender instanceof Player)) {
	        Player player = (Player)sender;
	        // Outside the match or during one, it falls through to return false and Bukkit shows
	        // the usage.
	        if (plugin.list_futbol.contains(player) && !plugin.inprogress) {
	          // An unequal count between list_futbol and postion only warns; the match still
	          // starts.
	          if (plugin.list_futbol.size() != plugin.postion.size())
	            plugin.say(ChatColor.RED+ "Not all players have set their postions.");
	          Random random = new Random();
	          int coin = random.nextInt();
	          // An even value, negative ones included, is heads, so the tails caller lost; a blue
	          // caller then hands kickoff to red, and any other caller to blue.
	          if (coin % 2 == 0) {
	        	plugin.say(ChatColor.AQUA + sender.getName() + ChatColor.DARK_AQUA + " has called tails.");
	            plugin.say(ChatColor.AQUA + "H" + ChatColor.DARK_AQUA + "eads");
	            if (plugin.blueTeam.contains(player)) 
	              plugin.say(ChatColor.AQUA + sender.getName() + " lost the coin toss. Red team kicks off.");
	            else 
	              plugin.say(ChatColor.AQUA + sender.getName() + " lost the coin toss. Blue team kicks off.");
	          } else {
	        	  plugin.say(ChatColor.AQUA + sender.getName() + ChatColor.DARK_AQUA + " has called tails.");
	        	  plugin.say(ChatColor.AQUA + "T" + ChatColor.DARK_AQUA + "ails");
	        	  if (plugin.blueTeam.contains(player))  
	        		  plugin.say(ChatColor.AQUA + sender.getName() + " won the coin toss. Blue team kicks off.");
	        	  else 
	        		  plugin.say(ChatColor.AQUA + sender.getName() + " won the coin toss. Red team kicks off.");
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
