/*
 * Admin command that sets a named online player's level for one mob type. It checks permission,
 * argument count, that the player is online, that the level is an integer from 1 to 3 and that the
 * mob name is known. It sends an error message and stops at the first check that fails; on success
 * it stores the level through Levels.setLevel and tells both the sender and the target player.
 */
package me.ironman59.spawners.commands;

import java.util.Arrays;

import me.ironman59.spawners.Errors;
import me.ironman59.spawners.Permissions;
import me.ironman59.spawners.utils.Levels;
import me.ironman59.spawners.utils.Util;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;

public class SetLevel extends BukkitCommand{
	
	public SetLevel() {
		super("setlevel");
		setDescription("Set a players level");
		setUsage("/setlevel <player> <mob> <level>");
		setAliases(Arrays.asList("sl", "slevel"));
	}

	/**
	 * Always returns true, so Bukkit never prints the usage string; problems are reported as
	 * messages instead.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if(!sender.hasPermission(Permissions.getPermission(Permissions.COMMAND_SET_LEVEL))) {
			sender.sendMessage(Errors.getErrorMessage(Errors.NO_PERMISSION));
			return true;
		}
		
		// Exactly three arguments are required: player, mob and level, e.g. "/setlevel name zombie
		// 2" passes this check and the next.
		if(args.length < 3) {
			sender.sendMessage(Errors.getErrorMessage(Errors.NOT_ENOUGH_ARGUMENTS));
			return true;
		}
		
		if(args.length > 3) {
			sender.sendMessage(Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
			return true;
		}
		
		// Looks the player up by name through the server; an offline player gives null.
		Player p = Bukkit.getServer().getPlayer(args[0]);
		
		if(p == null) {
			sender.sendMessage(Errors.getErrorMessage(Errors.PLAYER_NOT_FOUND));
			return true;
		}
		
		// Checked before parsing, which would otherwise throw on text such as "two".
		if(!Util.isInteger(args[2])) {
			sender.sendMessage(Errors.getErrorMessage(Errors.INVALID_ARGUMENTS));
			return true;
		}
		
		String mob = "";
		int level = Integer.parseInt(args[2]);
		
		// Accepted levels are 1, 2 and 3: "4" fails here, and "0" or "-1" fails the next check.
		if(level > 3) {
			sender.sendMessage(Errors.getErrorMessage(Errors.INVALID_ARGUMENTS));
			return true;
		}
		
		if(level <= 0) {
			sender.sendMessage(Errors.getErrorMessage(Errors.INVALID_ARGUMENTS));
			return true;
		}
		
		// Mob names are compared ignoring case, so "Zombie" and "ZOMBIE" both select the zombie
		// constant.
		if(args[1].equalsIgnoreCase("zombie")) {
			mob = "zombie";
			Levels.setLevel(p, level, Levels.ZOMBIE);
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Set " + p.getName() + "'s " + mob + " level to " + level);
			p.sendMessage(Util.logo(Util.SUCCESS) + "You're " + mob + " level was set to " + level);
		} else if(args[1].equalsIgnoreCase("skeleton")) {
			mob = "skeleton";
			Levels.setLevel(p, level, Levels.SKELETON);
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Set " + p.getName() + "'s " + mob + " level to " + level);
			p.sendMessage(Util.logo(Util.SUCCESS) + "You're " + mob + " level was set to " + level);
		} else if(args[1].equalsIgnoreCase("spider")) {
			mob = "spider";
			Levels.setLevel(p, level, Levels.SPIDER);
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Set " + p.getName() + "'s " + mob + " level to " + level);
			p.sendMessage(Util.logo(Util.SUCCESS) + "You're " + mob + " level was set to " + level);
		} else if(args[1].equalsIgnoreCase("blaze")) {
			mob = "blaze";
			Levels.setLevel(p, level, Levels.BLAZE);
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Set " + p.getName() + "'s " + mob + " level to " + level);
			p.sendMessage(Util.logo(Util.SUCCESS) + "You're " + mob + " level was set to " + level);
		} else if(args[1].equalsIgnoreCase("pigman")) {
			mob = "pigman";
			Levels.setLevel(p, level, Levels.PIGMAN);
			sender.sendMessage(Util.logo(Util.SUCCESS) + "Set " + p.getName() + "'s " + mob + " level to " + level);
			p.sendMessage(Util.logo(Util.SUCCESS) + "You're " + mob + " level was set to " + level);
		} else if(!args[1].equalsIgnoreCase("zombie") && !args[1].equalsIgnoreCase("skeleton") && !args[1].equalsIgnoreCase("spider")
				&& !args[1].equalsIgnoreCase("blaze") && !args[1].equalsIgnoreCase("pigman")) {
			// Any other mob name ends up here and only gets the invalid-arguments message; no
			// level is set.
			sender.sendMessage(Errors.getErrorMessage(Errors.INVALID_ARGUMENTS));
		}
		
		
		return true;
	}

}
