/*
 * Maps each command to the permission node string that its command checks with hasPermission; a
 * null type yields the empty string.
 */
package me.ironman59.spawners;

public enum Permissions {
	COMMAND_SPAWNER, COMMAND_SPAWNER_UPGRADE, COMMAND_SET_LEVEL;
	
	public static String getPermission(Permissions type) {
		String permission = "";
		
		if(type == COMMAND_SPAWNER) {
			permission = "spawners.spawner";
		} else if(type == COMMAND_SPAWNER_UPGRADE){
			permission = "spawner.upgrade";
		} else if(type == COMMAND_SET_LEVEL) {
			permission = "spawner.setlevel";
		}
		
		return permission;
	}

}
