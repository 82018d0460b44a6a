/*
 * Help command: with no arguments it lists the plugin's commands under a colored header. With
 * "reload" as the first argument it reloads the config of the shared plugin instance. Any other
 * first argument gets the invalid-arguments message.
 */
package me.ironman59.spawners.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.ironman59.spawners.Errors;
import me.ironman59.spawners.Permissions;
import me.ironman59.spawners.Plugin;
import me.ironman59.spawners.utils.Util;

import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;

public class Spawner extends BukkitCommand{
	
	public Spawner() {
		super("spawner");
		setDescription("Command help");
		setUsage("/spawner");
		setAliases(Arrays.asList("s", "spawners"));
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if(!sender.hasPermission(Permissions.getPermission(Permissions.COMMAND_SPAWNER))) {
			sender.sendMessage(Errors.getErrorMessage(Errors.NO_PERMISSION));
			return true;
		}
		
		// Lists only the primary names /spawner, /dropsrankup and /setlevel; aliases are not
		// shown.
		if(args.length == 0) {
			List<String> commands = new ArrayList<String>();
			commands.add("/spawner");
			commands.add("/dropsrankup");
			commands.add("/setlevel");
			
			sender.sendMessage(Util.translateMessage("&f----&9&lIgnite&f----"));
			for(String s : commands) {
				sender.sendMessage(s);
			}
			return true;
		}
		
		// Only args[0] is read, so "/spawner reload extra" still reloads.
		if(args[0].equalsIgnoreCase("reload")) {
			Plugin.getPlugin().reloadConfig();
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Sucessfully reloaded config.");
		} else {
			sender.sendMessage(Errors.getErrorMessage(Errors.INVALID_ARGUMENTS));
		}
		return true;
	}

}
