/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment DURABILITY = new Enchantment() {
		@Override
		public String toString() {
			return "DURABILITY";
		}
	};
}
