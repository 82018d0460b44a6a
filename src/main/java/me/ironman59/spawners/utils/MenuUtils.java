/*
 * Builds the chest menus for the drop-level upgrade screens, with one enum constant per menu, each
 * overriding getMenu to return a newly created inventory for the given player. Levels are read
 * from the plugin config under drops.<player UUID>.<mob>, the same keys Levels writes, so a menu
 * shows the value stored when it is built. MAIN shows all five mob heads and an FAQ head, each mob
 * constant shows one upgrade item and a back barrier, and FAQs shows four question heads. No menu
 * is cached, so every call creates a new inventory.
 */
package me.ironman59.spawners.utils;

import java.util.Arrays;
import java.util.Random;

import me.ironman59.spawners.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public enum MenuUtils {
	
	/**
	 * Main menu of 27 slots, three rows of nine. The five mob heads take the middle-row slots 11
	 * to 15, the FAQ head sits in slot 22, and the 21 panes fill every remaining slot, so no slot
	 * is left empty.
	 */
	MAIN {
		@Override
		public Inventory getMenu(Player p) {
			// A new Random on each call, so the pane colours change every time the menu is built.
			Random r = new Random();
			Inventory main = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&c&lDrops Upgrade"));
			
			
			// The lore shows this player's stored level for the mob; with no key set, getInt
			// yields 0.
			ItemStack blaze = ItemUtils.makeHead(1, Util.translateMessage("&6Blaze"), "MHF_Blaze", Arrays.asList(Util.translateMessage("&eYou're drops level is &6&n" + Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze"))));
			ItemStack spider = ItemUtils.makeHead(1, Util.translateMessage("&5Spider"), "MHF_Spider", Arrays.asList(Util.translateMessage("&dYou're drops level is &5&n" + Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider"))));
			ItemStack zombie = ItemUtils.makeHead(1, Util.translateMessage("&2Zombie"), "MHF_Zombie", Arrays.asList(Util.translateMessage("&aYou're drops level is &2&n" + Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie"))));
			ItemStack skeleton = ItemUtils.makeHead(1, Util.translateMessage("&8Skeleton"), "MHF_Skeleton", Arrays.asList(Util.translateMessage("&7You're drops level is &8&n" + Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton"))));
			ItemStack pigman = ItemUtils.makeHead(1, Util.translateMessage("&4Pigman"), "MHF_PigZombie", Arrays.asList(Util.translateMessage("&cYou're drops level is &4&n" + Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman"))));
			
			// nextInt(14) gives a data value from 0 to 13, so each pane gets one of fourteen glass
			// colours, rolled separately for each pane; 14 and 15 are never picked.
			ItemStack pane = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane1 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane2 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane3 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane4 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane5 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			// Null lore, so the FAQ head carries only its name.
			ItemStack question = ItemUtils.makeHead(1, Util.translateMessage("&bFAQs"), "MHF_Question", null);
			
			ItemStack pane7 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane8 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane9 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane10 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane11 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane12 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane13 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane14 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane15 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane16 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane17 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane18 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane19 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane20 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			ItemStack pane21 = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), Util.translateMessage(""), true);
			
			// From left to right the slots hold pigman, zombie, skeleton, spider and blaze, which
			// is not the order the heads are built in.
			main.setItem(11, pigman);
			main.setItem(12, zombie);
			main.setItem(13, skeleton);
			main.setItem(14, spider);
			main.setItem(15, blaze);
			main.setItem(22, question);
			main.setItem(16, pane);
			main.setItem(17, pane1);
			main.setItem(18, pane2);
			main.setItem(19, pane3);
			main.setItem(20, pane4);
			main.setItem(21, pane5);
			main.setItem(23, pane7);
			main.setItem(24, pane8);
			main.setItem(25, pane9);
			main.setItem(26, pane10);
			// Panes 11 to 21 fill slots 10 down to 0, covering the whole top row plus the first
			// two slots of the middle row.
			main.setItem(10, pane11);
			main.setItem(9, pane12);
			main.setItem(8, pane13);
			main.setItem(7, pane14);
			main.setItem(6, pane15);
			main.setItem(5, pane16);
			main.setItem(4, pane17);
			main.setItem(3, pane18);
			main.setItem(2, pane19);
			main.setItem(1, pane20);
			main.setItem(0, pane21);
			return main;
		}
	},
	
	/**
	 * Blaze menu: the upgrade item in slot 0 is a stack of blaze rods whose amount equals the
	 * stored blaze level, so a player at level 2 sees two rods.
	 */
	BLAZE {
		@Override
		public Inventory getMenu(Player p) {
			Inventory blaze = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&6&lBlaze"));
			
			// At level 3 or above, the make overload with a trailing true is used, and below 3 the
			// plain overload is used. The FAQ text says there are three levels, so this branch
			// covers the top level.
			if (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze") >= 3) {
				
				// The stack amount is the raw config value with no clamp here, so a level of 0
				// passes an amount of 0 to make.
				ItemStack upgrade = ItemUtils.make(Material.BLAZE_ROD, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze"), Util.translateMessage("&eUpgrade"), true);
					blaze.setItem(0, upgrade);
			} else {
				ItemStack upgrade = ItemUtils.make(Material.BLAZE_ROD, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".blaze"), Util.translateMessage("&eUpgrade"));
				
				blaze.setItem(0, upgrade);
			}
			// The back barrier goes in the last slot, 26, the same slot in every mob menu.
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			blaze.setItem(26, back);
			
			
			
			
			
			
			
			return blaze;
		}
	},
	
	/**
	 * Same layout and level-3 threshold as BLAZE, using spider eyes and the spider key.
	 */
	SPIDER {
		@Override
		public Inventory getMenu(Player p) {
			Inventory spider = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&5&lSpider"));
			if (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider") >= 3) {
				
				ItemStack upgrade = ItemUtils.make(Material.SPIDER_EYE, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider"), Util.translateMessage("&dUpgrade"), true);
					spider.setItem(0, upgrade);
			} else {
				ItemStack upgrade = ItemUtils.make(Material.SPIDER_EYE, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".spider"), Util.translateMessage("&dUpgrade"));
				
				spider.setItem(0, upgrade);
			}
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			spider.setItem(26, back);
			
			
			
			
			
			
			return spider;
		}
	},
	
	/**
	 * Same layout and threshold, using rotten flesh and the zombie key.
	 */
	ZOMBIE {
		@Override
		public Inventory getMenu(Player p) {
			Inventory zombie = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&2&lZombie"));
			
			if (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie") >= 3) {
				
				ItemStack upgrade = ItemUtils.make(Material.ROTTEN_FLESH, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie"), Util.translateMessage("&aUpgrade"), true);
					zombie.setItem(0, upgrade);
			} else {
				ItemStack upgrade = ItemUtils.make(Material.ROTTEN_FLESH, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".zombie"), Util.translateMessage("&aUpgrade"));
				
				zombie.setItem(0, upgrade);
			}
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			zombie.setItem(26, back);
			
			
			
			
			
			return zombie;
		}
	},
	
	/**
	 * Same layout and threshold, using bones and the skeleton key.
	 */
	SKELETON {
		@Override
		public Inventory getMenu(Player p) {
			Inventory skeleton = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&8&lSkeleton"));
			
			if (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton") >= 3) {
				
				ItemStack upgrade = ItemUtils.make(Material.BONE, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton"), Util.translateMessage("&7Upgrade"), true);
					skeleton.setItem(0, upgrade);
			} else {
				ItemStack upgrade = ItemUtils.make(Material.BONE, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".skeleton"), Util.translateMessage("&7Upgrade"));

				skeleton.setItem(0, upgrade);
			}
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			skeleton.setItem(26, back);
			
			
			
			
			return skeleton;
		}
	},
	/**
	 * Same layout and threshold, using a stack of gold swords whose amount is the pigman level.
	 */
	PIGMAN {
		@Override
		public Inventory getMenu(Player p) {
			Inventory pigman = Bukkit.getServer().createInventory(null, 27, Util.translateMessage("&4&lPigman"));
			
			if (Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman") >= 3) {
				
				ItemStack upgrade = ItemUtils.make(Material.GOLD_SWORD, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman"), Util.translateMessage("&cUpgrade"), true);
					pigman.setItem(0, upgrade);
			} else {
				ItemStack upgrade = ItemUtils.make(Material.GOLD_SWORD, Plugin.getPlugin().getConfig().getInt("drops." + p.getUniqueId() + ".pigman"), Util.translateMessage("&cUpgrade"));
				
				pigman.setItem(0, upgrade);
			}
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			pigman.setItem(26, back);
			
			
			
			
			
			
			return pigman;
		}
	},
	
	/**
	 * FAQ menu: a single row of nine slots, with four question heads in slots 2 to 5 and a back
	 * barrier in slot 8.
	 */
	FAQs {
		@Override
		public Inventory getMenu(Player p) {
			Random r = new Random();
			Inventory faqs = Bukkit.getServer().createInventory(null, 9, Util.translateMessage("&b&lFAQs"));
			ItemStack q1 = ItemUtils.makeHead(1, Util.translateMessage("&bIf I make a afk grinder do I get the custom drops?"), "MHF_Question", Arrays.asList(ChatColor.WHITE + "The answer is no, ", ChatColor.WHITE + " you have to kill the mob manually."));
			ItemStack q2 = ItemUtils.makeHead(1, Util.translateMessage("&bHow many levels are there?"), "MHF_Question", Arrays.asList(ChatColor.WHITE + "There are 3 levels."));
			ItemStack q3 = ItemUtils.makeHead(1, Util.translateMessage("&bHow do I know what my level is?"), "MHF_Question", Arrays.asList(ChatColor.WHITE + "You can look at the mob head, or in the menu how many of the upgrade item you have."));
			ItemStack q4 = ItemUtils.makeHead(1, Util.translateMessage("&bWhat happens when I upgrade my drops?"), "MHF_Question", Arrays.asList(ChatColor.WHITE + "The next time you kill that mob,", ChatColor.WHITE + " you will get a new drop!"));
			
			// One pane item is placed in slots 0, 1, 6 and 7, so all four share one random colour,
			// unlike MAIN, where each pane is rolled separately.
			ItemStack pane = ItemUtils.make(Material.STAINED_GLASS_PANE, 1, r.nextInt(14), "", true);
			ItemStack back = ItemUtils.make(Material.BARRIER, 1, Util.translateMessage("&4Back"));
			
			
			
			
			faqs.setItem(0, pane);
			faqs.setItem(1, pane);
			faqs.setItem(2, q1);
			faqs.setItem(3, q2);
			faqs.setItem(4, q3);
			faqs.setItem(5, q4);
			faqs.setItem(6, pane);
			faqs.setItem(7, pane);
			faqs.setItem(8, back);
			
			
			
			
			
			
			
			return faqs;
		}
	};
	
	/**
	 * Every constant overrides this. Each inventory is created with a null holder, so it belongs
	 * to no block or entity, and opening it for the player is left to the caller.
	 */
	public abstract Inventory getMenu(Player player);	

}
