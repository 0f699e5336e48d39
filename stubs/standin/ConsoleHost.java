// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server with one world, "world": it loads the plug-in that plugin.yml names, then runs typed lines
 * (see README.md) and prints, colour codes left out, what players would see or notice.
 * It is also the server console, the sender of "console /COMMAND".
 */
public class ConsoleHost implements Server, PluginManager, BukkitScheduler, CommandSender {

	private final PrintStream out;

	private final StandinWorld world = new StandinWorld(this, "world");

	private final Map<String, StandinPlayer> players = new LinkedHashMap<>();

	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	/** Each repeating task with the tick it runs next and its period. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	private long ticks;

	private final PluginDescriptionFile description;

	private final JavaPlugin plugin;

	/** Loads the plug-in from plugin.yml, with its data folder plugins/NAME under folder, and enables it. */
	public ConsoleHost(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(new File(args.length > 0 ? args[0] : "server"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && host.execute(line)) {
		}
		host.stop();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/** Runs one typed line; false at stop. */
	public boolean execute(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				return true;
			case "stop":
				return false;
			case "login":
				String name = words[1];
				players.put(name.toLowerCase(), new StandinPlayer(world, new Location(world, 0, 64, 0), name, words.length > 2 && words[2].equals("op")));
				world.entities.add(players.get(name.toLowerCase()));
				print(name + " logged in");
				return true;
			case "setblock":
				world.getBlockAt(number(words[1]), number(words[2]), number(words[3])).set(Material.valueOf(words[4].toUpperCase()), words.length > 5 ? Byte.parseByte(words[5]) : 0);
				return true;
			case "wait":
				for (int second = 0; second < number(words[1]); second++) {
					Thread.sleep(1000);
					ticks += 20;
					for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
						for (long[] times = task.getValue(); times[0] <= ticks; times[0] += times[1]) {
							task.getKey().run();
						}
					}
				}
				return true;
			case "show":
				print(player(words[1]).describe());
				return true;
			case "ball":
				Location to = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				StandinItem ball = world.nearestItem(to);
				ball.location = to;
				print(ball + " rolls to " + to);
				Block block = to.getBlock();
				if (block.getType() == Material.WOOD_PLATE) {
					callEvent(new EntityInteractEvent(ball, block));
				}
				return true;
			default:
				playerLine(words);
				return true;
			}
		} catch (Exception e) {
			print("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			return true;
		}
	}

	private void playerLine(String[] words) throws Exception {
		if (words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? this : player(words[0]);
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
			return;
		}
		StandinPlayer player = player(words[0]);
		switch (words[1]) {
		case "tp":
			float yaw = words.length > 5 ? Float.parseFloat(words[5]) : 0, pitch = words.length > 6 ? Float.parseFloat(words[6]) : 0;
			player.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch);
			break;
		case "sign":
			StandinBlock block = world.getBlockAt(number(words[2]), number(words[3]), number(words[4]));
			block.set(Material.SIGN_POST, (byte) 0);
			String text = String.join(" ", Arrays.copyOfRange(words, 5, words.length));
			SignChangeEvent change = new SignChangeEvent(block, player, new String[] { text, "", "", "" });
			callEvent(change);
			if (!change.isCancelled()) {
				block.writeLines(change.getLines());
			}
			break;
		case "touch":
			StandinItem ball = world.nearestItem(player.location);
			PlayerPickupItemEvent pickup = new PlayerPickupItemEvent(player, ball);
			callEvent(pickup);
			if (!pickup.isCancelled()) {
				world.entities.remove(ball);
				player.inventory.add(ball.getItemStack());
				print(player + " picked up " + ball);
			}
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}

	private static int number(String word) {
		return Integer.parseInt(word);
	}

	private StandinPlayer player(String name) {
		StandinPlayer player = players.get(name.toLowerCase());
		if (player == null) {
			throw new IllegalArgumentException(name + " has not logged in");
		}
		return player;
	}

	/** The plug-in is disabled and the server stops. */
	public void stop() {
		plugin.onDisable();
		print("server stopped");
	}

	void print(String text) {
		out.println(text.replaceAll("\u00a7.", ""));
	}

	boolean grantsByDefault(String node) {
		Map<String, Object> permission = description.getPermissions().get(node);
		return permission != null && "true".equals(String.valueOf(permission.get("default")));
	}

	/** Hands event to each listener method that takes its type. */
	public void callEvent(Event event) throws Exception {
		// Handlers run in registration order with no priorities. A handler's exception stops the
		// remaining handlers and reaches execute, which prints it, unlike Bukkit, which logs it
		// and goes on.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	public void registerEvents(Listener listener, Plugin owner) {
		// Only public methods are scanned here, whereas Bukkit also registers the listener class's
		// own non-public methods marked @EventHandler.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Unlike Bukkit, which runs async tasks on other threads as server ticks pass, the task runs
	 * on the reading thread only while a "wait" line adds 20 ticks per slept second. The returned
	 * id is the number of tasks held.
	 */
	public int scheduleAsyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
		tasks.put(task, new long[] { ticks + delay, period });
		return tasks.size();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public int broadcastMessage(String message) {
		print("broadcast: " + message);
		return players.size();
	}

	public void sendMessage(String message) {
		print("console: " + message);
	}

	public String getName() {
		return "console";
	}

	public Server getServer() {
		return this;
	}

	public boolean isOp() {
		return true;
	}

	public boolean hasPermission(String node) {
		return true;
	}
}
