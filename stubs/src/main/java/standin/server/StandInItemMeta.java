/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class StandInItemMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public static class Skull extends StandInItemMeta implements SkullMeta {
		private String owner;

		public String getOwner() {
			return owner;
		}

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}

		@Override
		public String toString() {
			return super.toString() + " owner=" + owner;
		}
	}

	/**
	 * A new meta for an item of the type (a SkullMeta for heads), holding the values of from.
	 */
	public static ItemMeta copy(ItemMeta from, Material type) {
		StandInItemMeta meta = type == Material.SKULL_ITEM ? new Skull() : new StandInItemMeta();
		if(from instanceof StandInItemMeta) {
			StandInItemMeta other = (StandInItemMeta) from;
			meta.displayName = other.displayName;
			meta.setLore(other.lore);
			meta.enchants.putAll(other.enchants);
			meta.flags.addAll(other.flags);
			if(meta instanceof Skull && other instanceof Skull) ((Skull) meta).owner = ((Skull) other).owner;
		}
		return meta;
	}

	/**
	 * Material, data value and amount, then the meta: how the server prints an item.
	 */
	public static String describe(ItemStack item) {
		String text = item.getType() + ":" + item.getDurability() + " x" + item.getAmount();
		return item.hasItemMeta() ? text + item.getItemMeta() : text;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	/**
	 * ignoreLevelRestriction is ignored and any level is stored. Bukkit rejects a level out of
	 * range unless that flag is set, and also returns true when it replaces an enchantment with
	 * another level, where this stub returns false.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return enchants.put(ench, level) == null;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for(ItemFlag flag : itemFlags) {
			flags.add(flag);
		}
	}

	@Override
	public String toString() {
		return " name=\"" + displayName + "\"" + (lore == null ? "" : " lore=" + lore)
				+ (enchants.isEmpty() ? "" : " enchants=" + enchants) + (flags.isEmpty() ? "" : " flags=" + flags);
	}
}
