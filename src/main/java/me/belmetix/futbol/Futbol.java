/*
 * Runs a football minigame for a Bukkit server and holds all of its shared match state: who is
 * playing, the two teams and their head counts, the scores, the goalkeeper flags, saved
 * inventories and armor, home and position locations, and the match end time. On enable it loads
 * the config, registers the listeners and command executors, and schedules a repeating charging
 * task that receives this instance. startmatch sets the end time and drops the ball at the
 * configured center, and signUpdater shows the countdown and score on a sign and calls endMatch
 * when time runs out. endMatch and leaveMatch undo what joining set up: they remove buffs, team
 * membership and balls, restore the saved items and teleport players to their stored home. The
 * ball is a magma cream stack of amount 1, damage 1 and data 1, matched by equality wherever it is
 * looked for.
 */
package me.belmetix.futbol;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import me.belmetix.futbol.commands.CommandExecutor_Ball;
import me.belmetix.futbol.commands.CommandExecutor_Center;
import me.belmetix.futbol.commands.CommandExecutor_Endmatch;
import me.belmetix.futbol.commands.CommandExecutor_Fbconfig;
import me.belmetix.futbol.commands.CommandExecutor_Heads;
import me.belmetix.futbol.commands.CommandExecutor_Join;
import me.belmetix.futbol.commands.CommandExecutor_Kickplayer;
import me.belmetix.futbol.commands.CommandExecutor_Leave;
import me.belmetix.futbol.commands.CommandExecutor_Position;
import me.belmetix.futbol.commands.CommandExecutor_ResetScore;
import me.belmetix.futbol.commands.CommandExecutor_Score;
import me.belmetix.futbol.commands.CommandExecutor_Tails;
import me.belmetix.futbol.listeners.Listener_Block;
import me.belmetix.futbol.listeners.Listener_Entity;
import me.belmetix.futbol.listeners.Listener_Player;
import me.belmetix.futbol.tasks.Task_Charging;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Futbol extends JavaPlugin {

	/**
	 * Set in onEnable; log() writes through it with the plugin-name prefix.
	 */
	private Logger log;

	public PluginDescriptionFile description;

	private String prefix;

	private Listener_Player listenerPlayer;

	private Listener_Entity listenerEntity;

	private Listener_Block listenerBlock;
	
	/**
	 * Every player currently in the match; say, goBack and buffPlayers iterate it, and leaveMatch
	 * does nothing for players outside it.
	 */
	public Set<Player> list_futbol = new HashSet<Player>();

	/**
	 * endMatch and leaveMatch treat any match player not in this set as red.
	 */
	public Set<Player> blueTeam = new HashSet<Player>();

	public Set<Player> redTeam = new HashSet<Player>();
	
	/**
	 * Filled by bindDrops and emptied by restoreDrops, together with armor under the same key.
	 */
	public HashMap<Player, ItemStack[]> inventories = new HashMap<Player, ItemStack[]>();

	public HashMap<Player, ItemStack[]> armor = new HashMap<Player, ItemStack[]>();
	
	/**
	 * Where a player is teleported when leaving or when the match ends; the entry is removed right
	 * after, so it must be present at that point.
	 */
	public HashMap<Player, Location> home = new HashMap<Player, Location>();

	/**
	 * Per-player spots that goBack returns players to; cleared by endMatch.
	 */
	public HashMap<Player, Location> postion = new HashMap<Player, Location>();
	
	/**
	 * Head counts kept in step with redTeam and blueTeam by decrementing on removal; leaveMatch
	 * ends the game when both reach zero.
	 */
	public int red;

	public int blue;

	public int redScore;
	
	public int blueScore;
	
	public Player redGoalKeep;
	
	/**
	 * True while the red keeper slot is taken; cleared when that keeper leaves and reset by
	 * endMatch.
	 */
	public boolean rgk;

	public boolean bgk;

	public Player blueGoalKeep;

	public boolean inprogress;
	
	public Player lastTouched;
	
	/**
	 * Epoch milliseconds: the match end time while a match runs, otherwise the time it was last
	 * reset.
	 */
	private long matchtimer;
	
	public Sign scoreboard;
	
	
	
	@Override
	public void onEnable() {

		// Set up logger and its prefix
		log = Logger.getLogger("Minecraft");
		description = getDescription();
		// Gives log lines the form "[<plugin name>] message".
		prefix = "[" + description.getName() + "] ";
		this.log("loading " + description.getFullName());
	
		//File config for the plugin.
	    File configFutbol = new File(getDataFolder(), "config.yml");
	    // The default config is written only when none exists, so an edited config.yml is kept.
	    if (!configFutbol.exists()) {
	    	this.saveDefaultConfig();

	    }

	    blue = 0;
		red = 0;
		blueScore = 0;
		redScore = 0;
		bgk = false;
		rgk = false;
	    inprogress = false;
	 
	    
	    // Setting the end time to now leaves no countdown pending before the first match.
	    setMatchtimer(new Date().getTime());
	    
		// Set up listeners
		listenerPlayer = new Listener_Player(this);
		listenerEntity = new Listener_Entity(this);
		listenerBlock = new Listener_Block(this);
		getServer().getPluginManager().registerEvents(listenerPlayer, this);
		getServer().getPluginManager().registerEvents(listenerEntity, this);
		getServer().getPluginManager().registerEvents(listenerBlock, this);
		

		
		// Set up commands
		getCommand("heads").setExecutor(new CommandExecutor_Heads(this));
		getCommand("tails").setExecutor(new CommandExecutor_Tails(this));
		getCommand("fbjoin").setExecutor(new CommandExecutor_Join(this));
		getCommand("fbleave").setExecutor(new CommandExecutor_Leave(this));
		getCommand("fbset").setExecutor(new CommandExecutor_Center(this));
		getCommand("fbpos").setExecutor(new CommandExecutor_Position(this));
		getCommand("ball").setExecutor(new CommandExecutor_Ball(this));
		getCommand("fbreset").setExecutor(new CommandExecutor_ResetScore(this));
		getCommand("endmatch").setExecutor(new CommandExecutor_Endmatch(this));
		getCommand("fbconfig").setExecutor(new CommandExecutor_Fbconfig(this));
		getCommand("fbkick").setExecutor(new CommandExecutor_Kickplayer(this));
		getCommand("fbscore").setExecutor(new CommandExecutor_Score(this));
		
		// Register/Start auto-magic charging of the ball.
		this.getServer().getScheduler().scheduleAsyncRepeatingTask(this, new Task_Charging(this), 20, 20);

}
	
	
	@Override
	public void onDisable() {
		
		// Ending a running match on disable gives players their items back and sends them home
		// before the plugin stops.
		if(inprogress){
			
		endMatch();
		
		}
		
		this.log("disabled " + description.getFullName());
		
	}
	
	
	// Logger function
	public void log(String message) {
		
		log.info(prefix + message);
		
	}

    // [b]Start the match.[/b] Method
    public void startmatch(){
    	
        long date = new Date().getTime();
        
    	inprogress = true;
    	
    	//Time for match.
    	setMatchtimer(date + (getConfig().getInt("timer") * 60000));
    	       
    	// The record and the ball drop both need the center; without it only a message is sent,
    	// but the match still counts as in progress.
    	if(getConfig().getBoolean("center.set")){

    		World world = this.getServer().getWorld(this.getConfig().getString("center.World"));
    		
               	
        	  // Record IDs outside 2256 to 2266 are skipped without a message.
        	  if (getConfig().getBoolean("record.play") && getConfig().getInt("record.id") >= 2256 && getConfig().getInt("record.id") <= 2266 ) {
        		  int id =  getConfig().getInt("record.id");       	  
        		  // The record is heard within 64 blocks of the center.
        		  world.playEffect(this.getLoc("center"), Effect.RECORD_PLAY, id, 64);
        		  
        	  }
        	  
        	  // [b]Drop ball in center of field.[/b]
        	  ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
        	  this.getServer().getWorld(this.getConfig().getString("center.World")).dropItemNaturally(this.getLoc("center"), is);

          }
          else
          {
        	  
        	  this.say("Center of field not set. Use /ball to spawn ball in center.");
        	
          }
 
    }
    
	// [b]End the match.[/b] Method
    public void endMatch(){
    	
    	// Calling this with no match running does nothing.
    	if(inprogress){
    	
    	this.say(ChatColor.AQUA + "The match has been ended.");

    	// The score is shown before it is reset below.
    	this.displayScore();
    	
        // The loop runs over online players rather than list_futbol, so removing from list_futbol
        // inside it does not disturb the iteration.
        for(Player player : this.getServer().getOnlinePlayers()){
            
            if(this.list_futbol.contains(player)){
            	
            	player.removePotionEffect(PotionEffectType.SPEED);
            	player.removePotionEffect(PotionEffectType.JUMP);
            	
            	if(this.blueTeam.contains(player)){
            	
            		this.blueTeam.remove(player);
                	blue--;
            		
            	}
            	else{
            		
            		this.redTeam.remove(player);
                	red--;
            		
            	}
            	
  
                // Balls within 64 blocks horizontally and 3 vertically of each removed player are
                // deleted.
                List<Entity> ent = player.getNearbyEntities(64 , 3, 64);
    			for(Entity entity : ent){
    				
    				if(entity instanceof Item){
    					
    					Item item = (Item) entity;
    					
    	                ItemStack isEvent = item.getItemStack();
    					
    					ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
    					
    	                if(isEvent.equals(is)){
                        
                        item.remove();
                        
    	                }

    				}
    				
    			}

            	list_futbol.remove(player);
            	
            	// Items are restored before the teleport.
            	this.restoreDrops(player);
            	
            	player.teleport(home.get(player));
            	
            	home.remove(player);
            	
            	player.sendMessage(ChatColor.AQUA + "You are no Longer playing.");
            	
            }
        }
        
		blueScore = 0;
		redScore = 0;
		bgk = false;
		rgk = false;
	    inprogress = false;
	    // Resetting the end time to now makes a later signUpdater call show 0:00 instead of
	    // counting down.
	    setMatchtimer(new Date().getTime());
        postion.clear();
    }
    	
    }
	
    // [b]Leave the match.[/b] Method
    public void leaveMatch(Player player){
    	
	      // The ball template used both for the inventory check and for the re-drop at center.
	      ItemStack is = new ItemStack(Material.MAGMA_CREAM, 1, (short) 1, (byte) 1);
	    	
	      
          // A match player carrying the ball has it put back at center; anyone else keeps his.
          if(this.list_futbol.contains(player) && player.getInventory().contains(is)){
          	
          	
            	// The carried ball is replaced by a fresh one at center, but only when the center
            	// is set.
            	if(this.getConfig().getBoolean("center.set")){

                  this.getServer().getWorld(this.getConfig().getString("center.World")).dropItemNaturally(this.getLoc("center"), is);
                  

            	}
            	else
            	{
            	this.say(player.getName() + " left with them ball. Center location not set. Use /ball");
            	
            	}
          	
          }
    	// Only match players go through the removal below.
    	if(this.list_futbol.contains(player)){
        	this.list_futbol.remove(player);
        	this.say(player.getName() + " has left the match.");
        	player.removePotionEffect(PotionEffectType.SPEED);
        	player.removePotionEffect(PotionEffectType.JUMP);
        	if(this.blueTeam.contains(player)){
        		this.blueTeam.remove(player);
            	blue--;
            	// The flag is cleared only when the leaving player is the current blue keeper.
            	if(blueGoalKeep != null && bgk)if(blueGoalKeep.equals(player))bgk = false;
        	}
        	else{
        		this.redTeam.remove(player);
            	red--;
            	if(redGoalKeep != null && rgk)if(redGoalKeep.equals(player))rgk = false;
        	}
        	// Both counts at zero means nobody is left, so the scores and the in-progress flag are
        	// reset and nearby balls are removed.
        	if(red == 0 && blue == 0){
        		blueScore = 0;
        		redScore = 0;
        		// Sent straight to the player, since say() would reach no one once the last player
        		// is out of list_futbol.
        		player.sendMessage(ChatColor.AQUA + "Game Over.");
        		inprogress = false;
        		
        		List<Entity> ent = player.getNearbyEntities(64 , 3, 64);
    			for(Entity entity : ent){
    				
    				if(entity instanceof Item){
    					
    					Item item = (Item) entity;

    	                ItemStack isEvent = item.getItemStack();

    	                if(isEvent.equals(is)){
                        
                        item.remove();
                        
    	                }
    				}
    			}
    	    	
    	
        		
        	}

        	// Items are restored before the player is sent home, as in endMatch.
        	this.restoreDrops(player);
        	player.sendMessage(ChatColor.AQUA + "You are no Longer playing.");
        	player.teleport(home.get(player));
        	home.remove(player);
        	postion.remove(player);
    	}
  
    }
	
	// [b]Teleport players back to position.[/b] 
	public void goBack(){
    	
        // Players without a stored position stay where they are.
        for(Player player : list_futbol){

        	if (postion.containsKey(player)){
          	
        		player.teleport(postion.get(player));
            	
        	}
        }
    
	
    }
	
	// [b]Add speed and jump potions to players.[/b]
	public void buffPlayers(){
		
    	// Minutes are converted to ticks at 1200 per minute, so speed.time 2 gives 2400 ticks.
    	int t = this.getConfig().getInt("speed.time") * 1200;
    	int s = this.getConfig().getInt("speed.level");
    	int j = this.getConfig().getInt("jump.level");
		  for (Player balla : this.list_futbol){
		        
		        // Each effect is added only when its enabled flag is true; the level values are
		        // used directly as potion amplifiers.
		        if(this.getConfig().getBoolean("speed.enabled")) balla.addPotionEffect(new PotionEffect(PotionEffectType.SPEED , t, s));
		        if(this.getConfig().getBoolean("jump.enabled")) balla.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, t, j));
		   }
		
	}

	//[b]Message all player in match string[/b] Method
    public void say(String string){
    	
    	// Only match players receive the message.
    	for(Player player : this.list_futbol){
    		
    		player.sendMessage(string);
    	}
    	
    }
    
    //[b]Display current score on all futbol players screens.[/b] Method
    public void displayScore(){

    // With red 2 and blue 1 this shows " 2 - 1" in red, white and blue.
    this.say(ChatColor.RED + " " + redScore + ChatColor.WHITE + " -" + ChatColor.BLUE + " " + blueScore );
 
    
    
    }
    
    public void signUpdater(Location bLocation){

        World w = bLocation.getWorld();
        Block b = w.getBlockAt(bLocation);
        // Remaining time is split with integer division; for 125000 ms left, seconds = 5000/1000 =
        // 5 and minutes = 2, shown as "2:05".
        long seconds = (getMatchtimer() - new Date().getTime()) % 60000 / 1000;
        long minutes = (getMatchtimer() - new Date().getTime()) / 60000;
        
        // If the block is not a sign, nothing happens, including the time-up check.
        if(b.getTypeId() == Material.SIGN_POST.getId() || b.getTypeId() == Material.WALL_SIGN.getId()){
   
           Sign sign = (Sign) b.getState();
           
           // Fires while 60000 to 60999 ms remain, so the warning repeats if this is called more
           // than once in that second.
           if(seconds <= 0) if(minutes == 1)this.say(ChatColor.AQUA + "1 minute remaining.");
           // Seconds below 10 get a leading zero.
           if(seconds >= 10) sign.setLine(0, ChatColor.AQUA + " " + minutes +":" + seconds);
           else sign.setLine(0, ChatColor.AQUA + " " + minutes +":0" + seconds);
           
           sign.setLine(2, ChatColor.RED + "    " + redScore + ChatColor.WHITE + " -" + ChatColor.BLUE + " " + blueScore );
           // The sign text changes only after update is called.
           sign.update();
        	
           // endMatch resets the end time to now, so time-up is announced only once for a match.
           if (getMatchtimer() < new Date().getTime() && inprogress) {

        	   this.say(ChatColor.AQUA + "Time is up!!");
        	   
           endMatch();
           
           }
           
           // Counts down aloud through the last ten seconds.
           if (seconds <=10 && minutes <= 0) this.say(ChatColor.AQUA + " " + seconds +" ");

        }
          
    }
	
    // Grab location from config
	public Location getLoc(String path){

		// Coordinates are read as integers, so the location lies on a block corner.
		double x = this.getConfig().getInt(path +".X");
        double y = this.getConfig().getInt(path +".Y");
		double z = this.getConfig().getInt(path +".Z");
		// The world is looked up by the name stored under the same path, for example center.World.
		World world = this.getServer().getWorld(this.getConfig().getString(path + ".World"));
		
		return new Location(world, x, y, z);
		
	}
	
	// Method for saving drops of players.
	public void bindDrops(Player player) {
		 	ItemStack[] inventoryContents = player.getInventory().getContents();
		 	ItemStack[] armorContents = player.getInventory().getArmorContents();
		 	inventories.put(player, inventoryContents);
		 	armor.put(player, armorContents);
		 	// The inventory is cleared only after the contents and armor are stored.
		 	player.getInventory().clear();
		 
	}

	// Method for restoring drops of players.
	public void restoreDrops(Player player) {
	  ItemStack[] boundDrops = inventories.get(player);
	  ItemStack[] armorDrops = armor.get(player);
	  // Does nothing if bindDrops never stored anything for this player; the armor entry is
	  // assumed to exist alongside it.
	  if (boundDrops != null) {
	     player.getInventory().setContents(boundDrops);
	     player.getInventory().setArmorContents(armorDrops);
	     player.sendMessage(ChatColor.AQUA + "Your items have been restored.");
	     // Removing the entries makes a second call a no-op.
	     inventories.remove(player);
	     armor.remove(player);
	  }
	}

	public long getMatchtimer() {
		return matchtimer;
	}

	public void setMatchtimer(long matchtimer) {
		this.matchtimer = matchtimer;
	}
	
}
