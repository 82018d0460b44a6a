package me.ironman59.spawners;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

import standin.server.StandInServer;

/**
 * The plugin as the stand-in server runs it: one server a test JVM, fed console lines.
 */
class Console {
	
	static final String ERROR = "\u00a78[\u00a79\u00a7lIgnite\u00a78] \u00a7c";
	static final String SUCCESS = "\u00a78[\u00a79\u00a7lIgnite\u00a78] \u00a7a";
	static File folder;
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static StandInServer server;
	
	static String start(boolean economy) throws Exception {
		folder = Files.createTempDirectory("spawners").toFile();
		server = new StandInServer(folder, economy, new PrintStream(output, true, "UTF-8"));
		server.start();
		return run();
	}
	
	/**
	 * Runs the lines and returns what the server printed since the last call.
	 */
	static String run(String... lines) {
		for(String line : lines) {
			server.handle(line);
		}
		String printed = new String(output.toByteArray(), StandardCharsets.UTF_8);
		output.reset();
		return printed;
	}
	
	static File configFile() {
		return new File(folder, "plugins/Spawners/config.yml");
	}
	
	static int level(String player, String mob) {
		return YamlConfiguration.loadConfiguration(configFile()).getInt("drops." + uuid(player) + "." + mob);
	}
	
	static UUID uuid(String player) {
		return server.getPlayer(player).getUniqueId();
	}

}
