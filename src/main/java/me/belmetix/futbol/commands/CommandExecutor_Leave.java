/*
 * Lets the calling player leave the match by handing them to the plugin's leaveMatch; console
 * senders get a refusal message instead.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Leave implements CommandExecutor {
       private Futbol plugin;
       
       public CommandExecutor_Leave(Futbol plugin) {
         this.plugin = plugin;
       }
       
       public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    	  // No permission or membership check happens here; every player sender goes straight to
    	  // leaveMatch.
    	  if (command.getName().equalsIgnoreCase("fbleave")) {
    		  if ((sender instanceof Player)) {
    			  Player player = (Player)sender;
             plugin.leaveMatch(player);
             return true;
           } else {
             sender.sendMessage("Y U NO PLAYER??!111");
             return true;
           }
         }
         return false;
     }
}
