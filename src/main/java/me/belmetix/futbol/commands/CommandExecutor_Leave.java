package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandExecutor_Leave implements CommandExecutor {
       private Futbol plugin;
       
       public CommandExecutor_Leave(Futbol plugin) {
         this.plugin = plugin;
       }
       
       public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    	  if (command.getName().equalsIgnoreCase("fbleave")) {
    		  if ((sender instanceof Player)) {
    			  Player player = (Player)sender;
    			  ItemStack is = new ItemStack(Material.MAGMA_CREAM,1,(short)1,(byte)1);
    			  // contains with an ItemStack matches type, data and amount, so only a stack of
    			  // exactly one such item counts.
    			  if (player.getInventory().contains(is)) {
    				  if (plugin.getConfig().getBoolean("center.set")) 
    					  plugin.getServer().getWorld(plugin.getConfig().getString("center.World")).dropItemNaturally(plugin.getLoc("center"), is);
    				  else 
    					  plugin.say(player.getName() + " left with them ball. Center location not set. Use /ball");
             }
             // Runs whether or not the player held the item.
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
