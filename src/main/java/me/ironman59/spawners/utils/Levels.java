/*
 * Keeps each player's drop level for five mob types in the plugin config at drops.<player
 * UUID>.<mob>. addLevel adds to the stored value, setLevel overwrites it, and both save the config
 * file at once. A null type matches no branch and returns without writing.
 */
package me.ironman59.spawners.utils;

import me.ironman59.spawners.Main;
import me.ironman59.spawners.Plugin;

import org.bukkit.entity.Player;

public enum Levels {
	BLAZE, SPIDER, ZOMBIE, SKELETON, PIGMAN;
	static Main plugin = Plugin.getPlugin();
	
	public static void addLevel(Player p, int amount, Levels type ) {
		String mob = "";
		if (type == BLAZE) {
			mob = "blaze";
		} else if (type == SPIDER) {
			mob = "spider";
		} else if (type == SKELETON){
			mob = "skeleton";
		} else if (type == ZOMBIE) {
			mob = "zombie";
		} else if (type == PIGMAN) {
			mob = "pigman";
		}
		else {
			return;
		}
		
		// A missing key reads as 0, so a first addLevel of 2 stores 2; a negative amount lowers
		// the level.
		plugin.getConfig().set("drops." + p.getUniqueId() + "." + mob, plugin.getConfig().getInt("drops." + p.getUniqueId() + "." + mob) + amount);
		plugin.saveConfig();
		
	}
	
	public static void setLevel(Player p, int level, Levels type) {
		String mob = "";
		if (type == BLAZE) {
			mob = "blaze";
		} else if (type == SPIDER) {
			mob = "spider";
		} else if (type == SKELETON){
			mob = "skeleton";
		} else if (type == ZOMBIE) {
			mob = "zombie";
		} else if (type == PIGMAN) {
			mob = "pigman";
		}
		else {
			return;
		}
		
		plugin.getConfig().set("drops." + p.getUniqueId() + "." + mob, level);
		plugin.saveConfig();
	}
	
	
}
