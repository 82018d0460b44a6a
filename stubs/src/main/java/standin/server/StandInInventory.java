/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	private final String title;
	private final ItemStack[] items;

	public StandInInventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
