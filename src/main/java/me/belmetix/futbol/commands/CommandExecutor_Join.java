/*
 * Adds the calling player to a match on the red or blue team, balancing teams when no team is
 * named. Each join bumps that team's counter, adds the player to the team list and list_futbol,
 * remembers where they stood in home, calls bindDrops, announces the join and, when blockhead is
 * on, puts a wool helmet on them. The teleport to the team spot happens only when that team's
 * location has been saved through fbset.
 */
package me.belmetix.futbol.commands;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CommandExecutor_Join implements CommandExecutor{
  private Futbol plugin;
  public CommandExecutor_Join(Futbol plugin) {
    this.plugin = plugin;
  }
	  
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	  if ((command.getName().equalsIgnoreCase("fbjoin")) && sender.hasPermission("futbol.join")) {
		  if ((sender instanceof Player)) {
	        Player player = (Player)sender;
	        // Captured before any teleport so home keeps the spot the player stood on when
	        // joining.
	        Location location = player.getLocation();
	        // Joining mid-match is refused unless the joininprogress option is true.
	        if (plugin.inprogress && !plugin.getConfig().getBoolean("joininprogress")) {
	        	player.sendMessage("You cannot join a match in progress.");
	        	return true;
	        }
	        // Missing team locations only trigger a warning; the join still proceeds, just without
	        // a teleport.
	        if (!plugin.getConfig().getBoolean("blue.set") || !plugin.getConfig().getBoolean("red.set"))
	        	player.sendMessage("Teleport locations not set.");
	        // A player already playing gets a message and no changes, even when naming a team.
	        if (plugin.list_futbol.contains(player)) {
	        	player.sendMessage(ChatColor.AQUA + "You are already playing.");
	        } else if ((args.length <= 0) && sender.hasPermission("futbol.join")) {
	        	player.setGameMode(GameMode.SURVIVAL);
	        	if (plugin.redTeam.size() > plugin.blueTeam.size()) {
	        		plugin.blue += 1;
	        		plugin.blueTeam.add(player);
	        		// Only the teleport depends on blue.set; the statements after it run whether
	        		// or not the location is set.
	        		if (plugin.getConfig().getBoolean("blue.set")) 
	        			player.teleport(plugin.getLoc("blue"));
	        			plugin.list_futbol.add(player);
	        			plugin.home.put(player, location);
	        			plugin.bindDrops(player);
	        			plugin.say(ChatColor.AQUA + player.getName() + " has joined the " + ChatColor.BLUE + "Blue Team.");
	        			if(plugin.getConfig().getBoolean("blockhead")) {
	        				PlayerInventory inv = player.getInventory();
	        				// The blue and red helmets differ only in the wool data value, 11 here
	        				// and 14 on the red branches.
	        				ItemStack hat = new ItemStack(Material.WOOL,1,(short) 0,(byte) 11);
	        				inv.setHelmet(hat);
	        				}
	        	} else {
	        		plugin.red +=1;
	        		plugin.redTeam.add(player);
	        		if (plugin.getConfig().getBoolean("red.set")) 
	        			player.teleport(plugin.getLoc("red"));
	        			plugin.list_futbol.add(player);
	            		plugin.home.put(player, location);
	            		plugin.bindDrops(player);
	            		plugin.say(ChatColor.AQUA + player.getName() + " has joined the " + ChatColor.RED + "Red Team.");
	            		if(plugin.getConfig().getBoolean("blockhead")) {
	        				PlayerInventory inv = player.getInventory();
	        				ItemStack hat = new ItemStack(Material.WOOL,1,(short) 0,(byte) 14);
	        				inv.setHelmet(hat); }
	        				}
	        }else {
	        	// A named team needs operator status or that team's own permission; any other
	        	// word, or a missing permission, changes nothing and returns true silently.
	        	String team = args[0];
	            if (team.equalsIgnoreCase("blue") && (sender.isOp() || sender.hasPermission("futbol.join.blue"))) {
	                plugin.blue +=1;
	                plugin.blueTeam.add(player);
	                if (plugin.getConfig().getBoolean("blue.set")) 
	                	player.teleport(plugin.getLoc("blue"));
	                	plugin.list_futbol.add(player);
	                	plugin.home.put(player, location);
	                	plugin.bindDrops(player);
	                	plugin.say(ChatColor.AQUA + player.getName() + " has joined the " + ChatColor.BLUE + "Blue Team.");
		                if(plugin.getConfig().getBoolean("blockhead")) {
	        				PlayerInventory inv = player.getInventory();
	        				ItemStack hat = new ItemStack(Material.WOOL,1,(short) 0,(byte) 11);
	        				inv.setHelmet(hat); }
			            } else if (team.equalsIgnoreCase("red") && (sender.isOp() || sender.hasPermission("futbol.join.red"))) {
			              plugin.red +=1;
			              plugin.redTeam.add(player);
			              if (plugin.getConfig().getBoolean("red.set")) 
			                player.teleport(plugin.getLoc("red"));
			            		plugin.list_futbol.add(player);
			            		plugin.home.put(player, location);
			            		plugin.bindDrops(player);
			            		plugin.say(ChatColor.AQUA + player.getName() + " has joined the " + ChatColor.RED + "Red Team.");
			            		if(plugin.getConfig().getBoolean("blockhead")){
		        				PlayerInventory inv = player.getInventory();
		        				ItemStack hat = new ItemStack(Material.WOOL,1,(short) 0,(byte) 14);
		        				inv.setHelmet(hat); }
			            	}
	                    }
	                return true;
	            } else {
	            	sender.sendMessage("Y U NO PLAYER??!111");
	            	return true;
	            }
		  }
		  return false;
      }
}
