/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, SKULL_ITEM, BARRIER, BLAZE_ROD, SPIDER_EYE, ROTTEN_FLESH, BONE, GOLD_SWORD,
	GOLD_INGOT, GOLD_BLOCK, IRON_INGOT, IRON_BLOCK, EMERALD, EMERALD_BLOCK, COAL, COAL_BLOCK, DIAMOND,
	DIAMOND_BLOCK, STRING
}
