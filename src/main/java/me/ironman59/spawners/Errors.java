/*
 * Maps each error constant to a player-facing message prefixed with the error logo from Util,
 * which the command classes send to the sender when one of their checks fails.
 */
package me.ironman59.spawners;

import me.ironman59.spawners.utils.Util;

public enum Errors {
	NOT_ENOUGH_ARGUMENTS, TOO_MANY_ARGUMENTS, INVALID_ARGUMENTS, NO_PERMISSION, PLAYER_ONLY,
	NOT_ENOUGH_MONEY, PLAYER_NOT_FOUND;
	
	public static String getErrorMessage(Errors type) {
		// A null type matches no branch, so the empty string is returned.
		String msg = "";
		
		if(type == NOT_ENOUGH_ARGUMENTS) {
			msg = Util.logo(Util.ERROR) + "Not enough arguments.";
		} else if(type == TOO_MANY_ARGUMENTS) {
			msg = Util.logo(Util.ERROR) + "Too many arguments.";
		} else if(type == INVALID_ARGUMENTS) {
			msg = Util.logo(Util.ERROR) + "Invalid arguments.";
		} else if(type == NO_PERMISSION) {
			msg = Util.logo(Util.ERROR) + "You don't have permission for this.";
		} else if(type == PLAYER_ONLY) {
			msg = Util.logo(Util.ERROR) + "Player only command.";
		} else if(type == NOT_ENOUGH_MONEY) {
			msg = Util.logo(Util.ERROR) + "Not enough money.";
		} else if(type == PLAYER_NOT_FOUND) {
			msg = Util.logo(Util.ERROR) + "Player was not found";
		}
		return msg;
	}

}
