/* Stand-in of a Minecraft server, not a real one: it loads the plugin and plays the host's part. */
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml names and reads console lines: join, op, money, NAME /command,
 * console /command, click and kill.
 */
public class StandInServer implements Server, PluginManager, ServicesManager {
	private static class Handler {
		final Listener listener;
		final Method method;
		final Plugin plugin;

		Handler(Listener listener, Method method, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
		}
	}

	private final File folder;
	private final PrintStream out;
	private final StandInEconomy economy;
	private final CommandMap commandMap;
	private final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	/**
	 * Plugins get their data folder under folder/plugins. Without economy no Economy is registered.
	 */
	public StandInServer(File folder, boolean economy, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.economy = economy ? new StandInEconomy(out) : null;
		this.commandMap = new StandInCommandMap(out);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), !Arrays.asList(args).contains("no-economy"), System.out);
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line);
			} catch(RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
	}

	/**
	 * Becomes Bukkit's server, then creates and enables the plugin.
	 */
	public void start() throws Exception {
		Bukkit.setServer(this);
		Map<?, ?> description;
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		set(plugin, "name", name);
		set(plugin, "dataFolder", new File(folder, "plugins" + File.separator + name));
		set(plugin, "enabled", true);
		plugins.add(plugin);
		out.println("[Server] enabling " + name);
		plugin.onEnable();
	}

	/**
	 * Runs one console line; a line it cannot run, or that names a player who is not online, is
	 * answered with "cannot do".
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		StandInPlayer player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
		if(words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equalsIgnoreCase("console") ? console : players.get(words[0].toLowerCase());
			if(sender != null) {
				commandMap.dispatch(sender, line.substring(line.indexOf('/') + 1));
				return;
			}
		} else if(words.length == 2 && words[0].equals("join")) {
			if(player == null) {
				player = new StandInPlayer(words[1], out);
				players.put(words[1].toLowerCase(), player);
			}
			callEvent(new PlayerJoinEvent(player, player.getName() + " joined the game"));
			return;
		} else if(words.length == 3 && words[0].equals("money") && economy != null) {
			economy.setBalance(words[1], Double.parseDouble(words[2]));
			return;
		} else if(words.length == 3 && words[0].equals("kill") && (player != null || words[1].equals("none"))) {
			kill(player, EntityType.valueOf(words[2].toUpperCase()));
			return;
		} else if(words.length == 2 && words[0].equals("op") && player != null) {
			player.op = true;
			out.println("[Server] " + player.getName() + " is op");
			return;
		} else if(words.length == 3 && words[0].equals("click") && player != null && player.openInventory != null) {
			InventoryClickEvent event = new InventoryClickEvent(player, player.openInventory, Integer.parseInt(words[2]));
			callEvent(event);
			out.println("[Server] click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
			return;
		}
		out.println("[Server] cannot do: " + line);
	}

	private void kill(final Player killer, final EntityType type) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(vanillaDrop(type), 1));
		callEvent(new EntityDeathEvent(new LivingEntity() {
			public EntityType getType() {
				return type;
			}

			public Player getKiller() {
				return killer;
			}
		}, drops));
		List<String> items = new ArrayList<String>();
		for(ItemStack item : drops) {
			items.add(StandInItemMeta.describe(item));
		}
		out.println("[Server] " + type + " drops " + items);
	}

	private static Material vanillaDrop(EntityType type) {
		switch(type) {
			case BLAZE:
				return Material.BLAZE_ROD;
			case SPIDER:
			case CAVE_SPIDER:
				return Material.STRING;
			case SKELETON:
				return Material.BONE;
			default:
				return Material.ROTTEN_FLESH;
		}
	}

	private static void set(JavaPlugin plugin, String name, Object value) throws ReflectiveOperationException {
		Field field = JavaPlugin.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(plugin, value);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	/**
	 * Only an exact name matches, ignoring case; Bukkit's getPlayer also finds an online player
	 * whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * owner is dropped, so the inventory has no holder, unlike Bukkit.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(title, size);
	}

	/**
	 * Only public methods, as getMethods finds them, are registered, and priority and
	 * ignoreCancelled are not read. Bukkit also takes the listener's private handlers, calls
	 * handlers in order of priority and skips a cancelled event for handlers marked
	 * ignoreCancelled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(listener, method, plugin));
				out.println("[Server] registered " + listener.getClass().getSimpleName() + "." + method.getName());
			}
		}
	}

	/**
	 * Only the enabled flag and the plugin's handlers change here; Bukkit also calls the plugin's
	 * onDisable and unregisters its services.
	 */
	public void disablePlugin(Plugin plugin) {
		try {
			set((JavaPlugin) plugin, "enabled", false);
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for(Handler handler : new ArrayList<Handler>(handlers)) {
			if(handler.plugin == plugin) handlers.remove(handler);
		}
		out.println("[Server] disabled " + plugin.getName());
	}

	public Plugin getPlugin(String name) {
		for(Plugin plugin : plugins) {
			if(plugin.getName().equalsIgnoreCase(name)) return plugin;
		}
		return null;
	}

	/**
	 * A handler's exception is rethrown and stops the handlers after it, unlike Bukkit, which logs
	 * it and goes on with the rest.
	 */
	public void callEvent(Event event) {
		for(Handler handler : new ArrayList<Handler>(handlers)) {
			if(handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch(IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch(InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				}
			}
		}
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		if(service != Economy.class || economy == null) return null;
		return new RegisteredServiceProvider<T>(service.cast(economy));
	}
}
