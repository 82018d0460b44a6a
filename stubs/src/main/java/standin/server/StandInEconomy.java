/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Balances in memory, by player name; 0 until the console line money sets one.
 */
public class StandInEconomy implements Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();
	private final PrintStream out;

	public StandInEconomy(PrintStream out) {
		this.out = out;
	}

	void setBalance(String name, double amount) {
		balances.put(name.toLowerCase(), amount);
		out.println("[Economy] " + name + " has " + format(amount));
	}

	public double getBalance(OfflinePlayer player) {
		Double balance = balances.get(name(player).toLowerCase());
		return balance == null ? 0 : balance;
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		balances.put(name(player).toLowerCase(), getBalance(player) - amount);
		out.println("[Economy] withdrew " + format(amount) + " from " + name(player) + ", balance left " + format(getBalance(player)));
		return new EconomyResponse();
	}

	private static String name(OfflinePlayer player) {
		return ((CommandSender) player).getName();
	}

	private static String format(double amount) {
		return String.format(Locale.ROOT, "%.2f", amount);
	}
}
