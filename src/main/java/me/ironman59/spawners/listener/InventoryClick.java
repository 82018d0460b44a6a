/*
 * Drives the drop-upgrade menus. A click in the main menu opens one mob's menu, and a click on
 * that menu's Upgrade item charges the player through the Vault Economy and calls Levels.addLevel
 * for that mob. Menus are told apart by inventory title and buttons by item display name, both
 * compared with strings passed through Util.translateMessage, so each string here has to match the
 * one the menu was built with. The level stored under drops.<uuid>.<mob>, the same value
 * EntityDeath reads, picks the price. Every click in a recognised menu is cancelled so items
 * cannot be taken out.
 */
package me.ironman59.spawners.listener;

import me.ironman59.spawners.Errors;
import me.ironman59.spawners.Plugin;
import me.ironman59.spawners.utils.Levels;
import me.ironman59.spawners.utils.MenuUtils;
import me.ironman59.spawners.utils.Util;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener{

	/**
	 * Economy handle copied from the plugin once, at construction, so this listener has to be
	 * created after Plugin.getPlugin().money is set.
	 */
	private Economy money;
	
	public InventoryClick()
	{
		this.money = Plugin.getPlugin().money;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		Inventory inventory = e.getInventory();
		// Stays 0 unless an upgrade case sets it, and is only read inside those cases.
		int price = 0;

		// The null check has to come before hasItemMeta, and an item without meta has no display
		// name to match, so both cases leave the click untouched.
		if(clicked == null){ return; }
		if (!clicked.hasItemMeta()){ return; }
		
		if (inventory.getName().equals(Util.translateMessage("&c&lDrops Upgrade")))
		{
			// Cancelled before the button is matched, so clicks on items that match no button
			// still cannot move them.
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&6Blaze")))
			{
				// Each mob button opens that mob's menu, built for this player by
				// MenuUtils.getMenu.
				p.openInventory(MenuUtils.BLAZE.getMenu(p));
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&5Spider")))
			{
				p.openInventory(MenuUtils.SPIDER.getMenu(p));
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&8Skeleton")))
			{
				p.openInventory(MenuUtils.SKELETON.getMenu(p));
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&2Zombie")))
			{
				p.openInventory(MenuUtils.ZOMBIE.getMenu(p));
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Pigman")))
			{
				p.openInventory(MenuUtils.PIGMAN.getMenu(p));
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&bFAQs")))
			{
				p.openInventory(MenuUtils.FAQs.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&6&lBlaze")))
		{
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&eUpgrade")))
			{
				// The stored level picks the price: 1 costs 1,500,000 and 2 costs 5,000,000. Any
				// other value, including 3 or a missing key read as 0, gets the max-level message.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze"))
				{
					case 1:
						price = 1500000;
						// The balance is checked before withdrawing. With 2,000,000 at level 1,
						// 2,000,000 >= 1,500,000 passes and 500,000 remains after withdrawPlayer.
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your blaze mob drop(s) for  " + price + ".");
							// The menu is reopened only after Levels.addLevel, so getMenu is
							// called once addLevel has run.
							Levels.addLevel(p, 1, Levels.BLAZE);
							p.openInventory(MenuUtils.BLAZE.getMenu(p));
						}
						else
						{
							// On a short balance nothing is withdrawn and addLevel is not called.
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					case 2:
						price = 5000000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your blaze mob drop(s) for  " + price + ".");
							Levels.addLevel(p, 1, Levels.BLAZE);
							p.openInventory(MenuUtils.BLAZE.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					default:
						p.sendMessage(Util.logo(Util.SUCCESS) + "You already have the max level.");
						break;
				}
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				// Back returns to the main menu; every mob menu and the FAQs menu handle it the
				// same way.
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&5&lSpider")))
		{
			e.setCancelled(true);
			// Each mob menu matches its own Upgrade name string, so the labels cannot be swapped
			// between menus.
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&dUpgrade")))
			{
				// Spider prices are 750,000 at level 1 and 2,500,000 at level 2; cave spider drops
				// follow this same level.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider"))
				{
					case 1:
						price = 750000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your spider mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.SPIDER);
							p.openInventory(MenuUtils.SPIDER.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					case 2:
						price = 2500000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your spider mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.SPIDER);
							p.openInventory(MenuUtils.SPIDER.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					default:
						p.sendMessage(Util.logo(Util.SUCCESS) + "You already have the max level.");
						break;
				}
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&2&lZombie")))
		{
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&aUpgrade")))
			{
				// Zombie prices: 5,000,000 at level 1 and 10,000,000 at level 2.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie"))
				{
					case 1:
						price = 5000000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your zombie mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.ZOMBIE);
							p.openInventory(MenuUtils.ZOMBIE.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					case 2:
						price = 10000000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your zombie mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.ZOMBIE);
							p.openInventory(MenuUtils.ZOMBIE.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					default:
						p.sendMessage(Util.logo(Util.SUCCESS) + "You already have the max level.");
						break;
				}
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&8&lSkeleton")))
		{
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&7Upgrade")))
			{
				// Skeleton prices are the lowest: 300,000 at level 1 and 750,000 at level 2.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton"))
				{
					case 1:
						price = 300000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your skeleton mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.SKELETON);
							p.openInventory(MenuUtils.SKELETON.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					case 2:
						price = 750000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your skeleton mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.SKELETON);
							p.openInventory(MenuUtils.SKELETON.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					default:
						p.sendMessage(Util.logo(Util.SUCCESS) + "You already have the max level.");
						break;
				}
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&4&lPigman")))
		{
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&cUpgrade")))
			{
				// Pigman prices match the zombie ones: 5,000,000 at level 1 and 10,000,000 at
				// level 2.
				switch (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman"))
				{
					case 1:
						price = 5000000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your pigman mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.PIGMAN);
							p.openInventory(MenuUtils.PIGMAN.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					case 2:
						price = 10000000;
						if (money.getBalance(p) >= price)
						{
							money.withdrawPlayer(p, price);
							p.sendMessage(Util.logo(Util.SUCCESS) + "You upgraded your pigman mob drop(s) for " + price + ".");
							Levels.addLevel(p, 1, Levels.PIGMAN);
							p.openInventory(MenuUtils.PIGMAN.getMenu(p));
						}
						else
						{
							p.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_MONEY));
						}
						break;
					default:
						p.sendMessage(Util.logo(Util.SUCCESS) + "You already have the max level.");
						break;
				}
			}
			else if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
		else if (inventory.getName().equals(Util.translateMessage("&b&lFAQs")))
		{
			// The FAQs menu has only a Back button; any other click there is just cancelled.
			e.setCancelled(true);
			if (clicked.getItemMeta().getDisplayName().equals(Util.translateMessage("&4Back")))
			{
				p.openInventory(MenuUtils.MAIN.getMenu(p));
			}
		}
	}
}
