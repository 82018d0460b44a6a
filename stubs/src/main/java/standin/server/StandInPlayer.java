/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * An online player. It holds no permission until the console line op grants them all.
 */
public class StandInPlayer implements Player {
	private final String name;
	private final PrintStream out;
	boolean op;
	Inventory openInventory;

	public StandInPlayer(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	/**
	 * The UUID an offline-mode server gives.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	/**
	 * A player's type, PLAYER, is not in the stand-in's EntityType.
	 */
	public EntityType getType() {
		return null;
	}

	public Player getKiller() {
		return null;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = inventory;
		out.println("[" + name + "] opens \"" + inventory.getName() + "\", " + inventory.getSize() + " slots");
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item != null) out.println("  slot " + slot + ": " + StandInItemMeta.describe(item));
		}
		return new InventoryView() {
		};
	}
}
