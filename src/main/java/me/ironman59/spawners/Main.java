/*
 * Plugin entry point: on enable it looks up a Vault Economy provider, and only if one is found
 * does it build the Plugin object, register the login, inventory-click and entity-death listeners,
 * and register the three commands. Without a provider the plugin disables itself instead.
 */
package me.ironman59.spawners;

import me.ironman59.spawners.commands.SetLevel;
import me.ironman59.spawners.commands.Spawner;
import me.ironman59.spawners.commands.SpawnerUpgrade;
import me.ironman59.spawners.listener.EntityDeath;
import me.ironman59.spawners.listener.InventoryClick;
import me.ironman59.spawners.listener.Login;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Economy provider taken from the Bukkit services manager; it stays null when setupEconomy
	 * fails.
	 */
	public Economy money = null;
	
	@Override
	public void onEnable() {
		
		start();
		saveConfig();
		getConfig().options().copyDefaults(false);
		
	}
	
	public void registerCommands() {
		Plugin.registerCommand("spawner", new Spawner());
		Plugin.registerCommand("spawnerrankup", new SpawnerUpgrade());
		Plugin.registerCommand("setlevel", new SetLevel());
	}
	
	public void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new Login(this), this);
		pm.registerEvents(new InventoryClick(), this);
		pm.registerEvents(new EntityDeath(), this);
	}
	
	public void start() {
		// With no economy the plugin is disabled and no listener or command is registered.
		if(!setupEconomy()) {
			getServer().getPluginManager().disablePlugin(this);
		} else {
			new Plugin(this);
			registerEvents();
			registerCommands();
		}
		
	}
	
	
	private boolean setupEconomy() {
		getServer().getPluginManager().getPlugin("Vault");
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		// Null when no plugin has registered an Economy service.
		if(rsp == null) return false;
		money = rsp.getProvider();
		if(money != null) return true;
		return false;
	}

}
