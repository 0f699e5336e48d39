package me.belmetix.futbol.commands;

import java.util.List;
import java.util.Random;

import me.belmetix.futbol.Futbol;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /coinflip by broadcasting heads or tails to the whole server, then giving the sender and
 * nearby players the configured speed and jump effects.
 */
public class CommandExecutor_CoinFlip implements CommandExecutor {
	
	private Futbol plugin; // pointer to your main class, allows access to variables and methods
	
	public CommandExecutor_CoinFlip(Futbol plugin) {
		this.plugin = plugin; // store the plugin in a field so the command executor can access its config
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// First, check that the command being executed is the one you want and that the sender may use it
		if (command.getName().equalsIgnoreCase("coinflip") && sender.hasPermission("futbol.cointoss")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Y U NO PLAYER??!111"); // send message to sender if not a player.
				return true;
			}
			Random random = new Random();
			int coin = random.nextInt();
			// nextInt can be negative, but a negative odd gives -1 here, so it still counts as
			// tails.
			if (coin%2==0) { // check if the result is even or not.
				sender.getServer().broadcastMessage(ChatColor.AQUA + "H" + ChatColor.DARK_AQUA + "eads");
			}
			else {
				sender.getServer().broadcastMessage(ChatColor.AQUA + "T" + ChatColor.DARK_AQUA + "ails");
			}
			Player player = (Player) sender;
			// 20 ticks a second times 60 is 1200 ticks a minute, so 3 minutes gives 3600 ticks.
			int time = plugin.getConfig().getInt("speed.time")*1200; // minutes to ticks
			// Amplifiers start at 0, so level 0 is Speed I.
			int speedLevel = plugin.getConfig().getInt("speed.level");
			int jumpLevel = plugin.getConfig().getInt("jump.level");
			// Used as a half-size on each axis, so radius 5 covers a 10-block cube around the
			// player.
			int radius = plugin.getConfig().getInt("cointoss.radius");
			
			if (plugin.getConfig().getBoolean("speed.enabled")) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, time, speedLevel));
			}
			if (plugin.getConfig().getBoolean("jump.enabled")) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, time, jumpLevel));
			}
			
			// find other players nearby and apply the potion effect to them as well.
			List<Entity> ballers = player.getNearbyEntities(radius, radius, radius);
			// getNearbyEntities leaves out the player itself, so the sender only gets the effects
			// once.
			for (Entity balla : ballers) {
				if (balla instanceof Player) {
					Player speedballa = (Player)balla;
					if (plugin.getConfig().getBoolean("speed.enabled")) {
						speedballa.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, time, speedLevel));
					}
					if (plugin.getConfig().getBoolean("jump.enabled")) {
						speedballa.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, time, jumpLevel));
					}
				}
			}
			return true;
		}
		// If the above has happened the function will break and return true. if this hasn't happened then value of false will be returned.
		return false; 
	}

}
