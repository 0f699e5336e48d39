/*
 * Lets a holder of futbol.kick, or an operator, remove a named player from the match by passing
 * them to leaveMatch.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Kickplayer implements CommandExecutor{
	
	  private Futbol plugin;
	  public CommandExecutor_Kickplayer(Futbol plugin) {
	    this.plugin = plugin;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		  if ((command.getName().equalsIgnoreCase("fbkick")) && (sender.hasPermission("futbol.kick") || sender.isOp())) {
			 // Without a name it returns false so Bukkit prints the usage.
			 if (args.length < 1)
				 return false;
		      // The name must match an online player's name exactly.
		      Player player = Bukkit.getPlayerExact(args[0]);
		      plugin.leaveMatch(player);
		      return true;
		  }
		    return false;
  }
}
