/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
