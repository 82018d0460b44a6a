/*
 * Builds the ItemStacks used for menus and drops. The make overloads that take a name pass data 0,
 * and the three-argument one also passes glow false, to the five-argument version, which sets the
 * name and, when asked, a hidden enchantment. makeHead does the same for a player head with an
 * owner and lore.
 */
package me.ironman59.spawners.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemUtils {
	
	/**
	 * Glow adds a hidden enchantment, so the item shines without showing it.
	 */
	public static ItemStack make(Material material, int amount, int data, String name, boolean glow) {
		// data becomes the item's damage value; the cast to short wraps values outside the short
		// range.
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if(glow) {
			meta.addEnchant(Enchantment.DURABILITY, 1, true);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		// getItemMeta hands out a copy, so the name and glow set above reach the item only through
		// this call.
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack make(Material material, int amount, String name, boolean glow) {
		return make(material, amount, 0, name, glow);
	}
	
	public static ItemStack make(Material material, int amount, String name) {
		return make(material, amount, 0, name, false);
	}
	
	/**
	 * Unlike the other make overloads, this one sets no meta, so the item keeps its default name.
	 */
	public static ItemStack make(int amount, Material material) {
		return new ItemStack(material, amount);
	}
	
	/**
	 * A player head (data 3) showing the skin of owner. The lore may be null.
	 */
	public static ItemStack makeHead(int amount, String name, String owner, List<String> lore) {
		ItemStack head = new ItemStack(Material.SKULL_ITEM, amount, (short) 3);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		meta.setDisplayName(name);
		meta.setOwner(owner);
		meta.setLore(lore);
		head.setItemMeta(meta);
		return head;
	}

}
