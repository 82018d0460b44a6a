/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;

/**
 * Commands by name and alias, case-insensitively.
 */
public class StandInCommandMap implements CommandMap {
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PrintStream out;

	public StandInCommandMap(PrintStream out) {
		this.out = out;
	}

	/**
	 * fallbackPrefix is ignored, so no "prefix:name" key is added, as Bukkit's SimpleCommandMap
	 * does.
	 */
	public boolean register(String fallbackPrefix, Command command) {
		commands.put(command.getName().toLowerCase(), command);
		for(String alias : command.getAliases()) {
			commands.put(alias.toLowerCase(), command);
		}
		out.println("[Server] registered command /" + command.getName() + ", aliases " + command.getAliases());
		return true;
	}

	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
