/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public interface Server {
	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	Player getPlayer(String name);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
