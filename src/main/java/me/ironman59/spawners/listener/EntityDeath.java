/*
 * Replaces the drops of blazes, spiders, cave spiders, zombies, skeletons and zombie pigmen killed
 * by a player. The choice depends on that player's level stored in the plugin config under
 * drops.<uuid>.<mob>. Level 2 swaps the loot for one item type and level 3 for its block form,
 * each built by ItemUtils.make with a random first argument. Any other level, including the 1 that
 * Login writes, leaves the normal drops alone. The levels are raised through InventoryClick's
 * upgrade menus.
 */
package me.ironman59.spawners.listener;

import java.util.Random;

import me.ironman59.spawners.Plugin;
import me.ironman59.spawners.utils.ItemUtils;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class EntityDeath implements Listener{

	@EventHandler
	public void onDeath(EntityDeathEvent e)
	{
		// getKiller gives a Player or null, so this test also skips deaths with no killing player.
		if (e.getEntity().getKiller() instanceof Player)
		{
			Player p = e.getEntity().getKiller();
			if (e.getEntityType() == EntityType.BLAZE)
			{
				Random r = new Random();
				// getInt yields 0 for a missing path, which falls to default and keeps the normal
				// drops; every branch below reads the same key layout that Login writes.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze"))
				{
					case 2:
						// Clearing first makes the new item replace the normal loot rather than
						// add to it.
						e.getDrops().clear();
						// r.nextInt(4) gives 0 to 3, and r.nextInt(6) at level 3 gives 0 to 5, so
						// the higher level also draws from a wider range.
						e.getDrops().add(ItemUtils.make(r.nextInt(4), Material.GOLD_INGOT));
						break;
					case 3:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(6), Material.GOLD_BLOCK));
						break;
					default:
						break;
				}
			}
			else if (e.getEntityType() == EntityType.SPIDER || e.getEntityType() == EntityType.CAVE_SPIDER)
			{
				Random r = new Random();
				// Cave spiders read the same .spider key, so one upgrade covers both entity types.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider"))
				{
					case 2:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(4), Material.IRON_INGOT));
						break;
					case 3:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(6), Material.IRON_BLOCK));
						break;
					default:
						break;
				}
			}
			else if (e.getEntityType() == EntityType.ZOMBIE)
			{
				Random r = new Random();
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie"))
				{
					case 2:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(4), Material.EMERALD));
						break;
					case 3:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(6), Material.EMERALD_BLOCK));
						break;
					default:
						break;
				}
			}
			else if (e.getEntityType() == EntityType.SKELETON)
			{
				Random r = new Random();
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton"))
				{
					case 2:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(4), Material.COAL));
						break;
					case 3:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(6), Material.COAL_BLOCK));
						break;
					default:
						break;
				}
			}
			else if (e.getEntityType() == EntityType.PIG_ZOMBIE)
			{
				Random r = new Random();
				// Zombie pigmen are stored under .pigman, the key name that the menus and Login
				// also use.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman"))
				{
					case 2:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(4), Material.DIAMOND));
						break;
					case 3:
						e.getDrops().clear();
						e.getDrops().add(ItemUtils.make(r.nextInt(6), Material.DIAMOND_BLOCK));
						break;
					default:
						break;
				}
			}
		}
	}
}
