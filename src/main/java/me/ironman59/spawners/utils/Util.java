package me.ironman59.spawners.utils;

import org.bukkit.ChatColor;

public class Util {
	
	public static final String ERROR = "&c";
	public static final String SUCCESS = "&a";
	
	/**
	 * The prefix of every message: the server's name, then red text for ERROR or green for SUCCESS.
	 */
	public static String logo(String type) {
		return translateMessage("&8[&9&lIgnite&8] " + type);
	}
	
	public static String translateMessage(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch(NumberFormatException e) {
			return false;
		}
	}

}
