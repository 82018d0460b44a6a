/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
