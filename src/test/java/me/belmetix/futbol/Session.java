package me.belmetix.futbol;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.entity.Player;

import standin.ConsoleHost;

/** The plug-in as the stand-in server loads it from plugin.yml, in a new folder under target/, driven by typed lines; alice (op) and bob are logged in. */
class Session {

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	final File config;

	final ConsoleHost host;

	final Futbol plugin;

	/** config: the lines of an edited config.yml that is there before the server starts. */
	Session(String... config) throws Exception {
		File folder = Files.createTempDirectory(Files.createDirectories(Path.of("target", "servers")), "server").toFile();
		this.config = new File(folder, "plugins/Futbol/config.yml");
		if (config.length > 0) {
			this.config.getParentFile().mkdirs();
			Files.write(this.config.toPath(), List.of(config));
		}
		host = new ConsoleHost(folder, new PrintStream(printed, true));
		plugin = (Futbol) host.getPlugin();
		run("login alice op", "login bob");
	}

	/** What the server prints for these lines. */
	String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			host.execute(line);
		}
		return printed.toString();
	}

	String stop() {
		printed.reset();
		host.stop();
		return printed.toString();
	}

	Player player(String name) {
		return host.getPlayerExact(name);
	}

	/** alice sets the field at center 10 64 10, red 0 64 20 and blue 0 64 -20; bob joins red, then alice blue. */
	String join() {
		return run("alice tp 10 64 10", "alice /fbset center", "alice tp 0 64 20", "alice /fbset red",
				"alice tp 0 64 -20", "alice /fbset blue", "alice tp 0 64 0", "bob /fbjoin", "alice /fbjoin");
	}

	/** join(), both set positions and keep goal, and bob calls heads. */
	String startMatch() {
		return join() + run("bob /fbpos", "alice /fbpos", "bob /heads");
	}
}
