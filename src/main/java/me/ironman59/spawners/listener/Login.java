/*
 * Gives a joining player who has no drops.<uuid> entry in the config a level of 1 for blaze,
 * spider, skeleton, zombie and pigman, then saves the config, so EntityDeath and InventoryClick
 * find a starting value.
 */
package me.ironman59.spawners.listener;

import me.ironman59.spawners.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Login implements Listener{

	private Main plugin;
	
	public Login(Main pl)
	{
		this.plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		// Returning players keep their stored levels; defaults are written only on the first join.
		if (plugin.getConfig().contains("drops." + p.getUniqueId()))
		{
			return;
		}
		else
		{
			plugin.getConfig().createSection("drops." + p.getUniqueId());
			plugin.getConfig().createSection("drops." + p.getUniqueId() + ".blaze");
			plugin.getConfig().set("drops." + p.getUniqueId() + ".blaze", 1);
			plugin.getConfig().createSection("drops." + p.getUniqueId() + ".spider");
			plugin.getConfig().set("drops." + p.getUniqueId() + ".spider", 1);
			plugin.getConfig().createSection("drops." + p.getUniqueId() + ".skeleton");
			plugin.getConfig().set("drops." + p.getUniqueId() + ".skeleton", 1);
			plugin.getConfig().createSection("drops." + p.getUniqueId() + ".zombie");
			plugin.getConfig().set("drops." + p.getUniqueId() + ".zombie", 1);
			plugin.getConfig().createSection("drops." + p.getUniqueId() + ".pigman");
			plugin.getConfig().set("drops." + p.getUniqueId() + ".pigman", 1);
			// Saved at once so the new entry is written to the config file.
			plugin.saveConfig();
		}
	}
}
