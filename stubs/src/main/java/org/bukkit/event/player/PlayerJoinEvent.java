/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	private final Player player;

	public PlayerJoinEvent(Player playerJoined, String joinMessage) {
		this.player = playerJoined;
	}

	public Player getPlayer() {
		return player;
	}
}
