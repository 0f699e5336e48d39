// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

class StandinPlayer extends StandinEntity implements Player {

	private final String name;

	private final boolean op;

	final StandinInventory inventory = new StandinInventory();

	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	private GameMode gameMode = GameMode.SURVIVAL;

	StandinPlayer(StandinWorld world, Location location, String name, boolean op) {
		super(world, location);
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		world.host.print(name + ": " + message);
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return world.host;
	}

	public boolean isOp() {
		return op;
	}

	/** An op has every node; others the nodes whose plugin.yml default is true. */
	public boolean hasPermission(String node) {
		return op || world.host.grantsByDefault(node);
	}

	public StandinInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/** What show prints. */
	String describe() {
		return name + " at " + location + " (" + gameMode + "), " + inventory + ", effects " + effects.values();
	}

	@Override
	public String toString() {
		return name;
	}
}
