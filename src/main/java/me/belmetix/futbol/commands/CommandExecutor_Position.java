/*
 * Records the calling player's current location as their match position and, when they are in the
 * match and not standing on wool, makes them their team's goalkeeper if that team has none yet.
 * The coin-toss commands compare the size of this position map with list_futbol to warn about
 * unset positions.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandExecutor_Position implements CommandExecutor{
	private Futbol plugin;
    public CommandExecutor_Position(Futbol plugin) {
        this.plugin = plugin;
    }
	  
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    	if ((command.getName().equalsIgnoreCase("fbpos")) && sender.hasPermission("futbol.join")) {
    		if ((sender instanceof Player)) { 
    			Player player = (Player)sender;
    			Location location = player.getLocation();
    			// The block directly under the player's feet decides whether a goalkeeper claim is
    			// considered.
    			Block block = location.getBlock().getRelative(BlockFace.DOWN);
    			// The same chestplate item is given to whichever keeper is set.
    			ItemStack is = new ItemStack(Material.LEATHER_CHESTPLATE, 1,(short)50,(byte)1);
    			Material type = block.getType();
    			if (!type.equals(Material.WOOL)) {
    				if (plugin.list_futbol.contains(player)) {
    		            // rgk and bgk act as taken flags: the first red or blue member to run this
    		            // while the flag is false becomes keeper, and later callers are skipped.
    		            if (!plugin.rgk && plugin.redTeam.contains(player)) {
    		            	plugin.say(ChatColor.AQUA + player.getName() + " is the " + ChatColor.RED + "Red " + ChatColor.AQUA + "Goalkeeper.");
    			            player.getInventory().setChestplate(is);
    		              plugin.redGoalKeep = player;
    		              plugin.rgk = true; }
    		            if (!plugin.bgk && plugin.blueTeam.contains(player)) {
    		            	plugin.say(ChatColor.AQUA + player.getName() + " is the " + ChatColor.BLUE + "Blue " + ChatColor.AQUA + "Goalkeeper.");
    			            player.getInventory().setChestplate(is);
    		              plugin.blueGoalKeep = player;
    		              plugin.bgk = true; }
    		            }
    				}
    			// The position is stored for every player sender, even one not in list_futbol,
    			// replacing any earlier entry.
    			plugin.postion.put(player, location);
    			plugin.say(ChatColor.AQUA + player.getName() + "'s position is set.");
    			return true;
    		} else {
    			sender.sendMessage("Y U NO PLAYER??!111");
    			return true;
    		}
    	}
    	return false;
    }
}
