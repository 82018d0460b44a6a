package me.ironman59.spawners;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.command.defaults.BukkitCommand;

public class Plugin {
	
	private static Main plugin;
	
	public Plugin(Main pl) {
		plugin = pl;
	}
	
	public static Main getPlugin() {
		return plugin;
	}
	
	/**
	 * Bukkit has no getter for the server's CommandMap, so it is read from the server's commandMap
	 * field. The command answers to its own name and aliases.
	 */
	public static void registerCommand(String fallbackPrefix, BukkitCommand command) {
		try {
			Field field = Bukkit.getServer().getClass().getDeclaredField("commandMap");
			field.setAccessible(true);
			((CommandMap) field.get(Bukkit.getServer())).register(fallbackPrefix, command);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
