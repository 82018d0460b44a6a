/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.server.StandInItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return damage;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * A copy: only setItemMeta changes the item.
	 */
	public ItemMeta getItemMeta() {
		return StandInItemMeta.copy(meta, type);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : StandInItemMeta.copy(itemMeta, type);
		return true;
	}
}
