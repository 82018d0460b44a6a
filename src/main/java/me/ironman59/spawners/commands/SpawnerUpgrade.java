/*
 * Player-only command, whose command name is dropsrankup, that opens the main upgrade menu from
 * MenuUtils when it is run with no arguments.
 */
package me.ironman59.spawners.commands;

import java.util.Arrays;

import me.ironman59.spawners.Errors;
import me.ironman59.spawners.Permissions;
import me.ironman59.spawners.utils.MenuUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;

public class SpawnerUpgrade extends BukkitCommand{
	
	public SpawnerUpgrade() {
		super("dropsrankup");
		setAliases(Arrays.asList("drankup", "droprankup", "drrankup"));
		setDescription("Rank up spawner drops");
		setUsage("/drankup <type>");
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Checked before the permission check because the menu has to be opened on a Player, which
		// the cast below requires.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Errors.getErrorMessage(Errors.PLAYER_ONLY));
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission(Permissions.getPermission(Permissions.COMMAND_SPAWNER_UPGRADE))) {
			p.sendMessage(Errors.getErrorMessage(Errors.NO_PERMISSION));
			return true;
		}
		
		if(args.length == 0) {
			// The inventory comes from MenuUtils.MAIN and is built for this player.
			p.openInventory(MenuUtils.MAIN.getMenu(p));
			return true;
		}
		
		if(args.length > 1) {
			p.sendMessage(Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
			return true;
		}
		return true;
	}

}
