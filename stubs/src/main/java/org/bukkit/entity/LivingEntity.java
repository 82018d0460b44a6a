/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.entity;

public interface LivingEntity {
	EntityType getType();

	Player getKiller();
}
