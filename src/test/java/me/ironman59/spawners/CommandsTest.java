/*
 * Sends console lines to the command handlers and checks the exact text they print, and that
 * refused or failed commands leave the saved level unchanged. Steve and Alex join once for the
 * whole class, so every test shares one server and one config.
 */
package me.ironman59.spawners;

import static me.ironman59.spawners.Console.ERROR;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommandsTest {
	
	@BeforeClass
	public static void start() throws Exception {
		Console.start(true);
		Console.run("join Steve", "join Alex");
	}
	
	@Test
	public void spawnerListsTheCommandsUnderItsNameAndAliases() {
		// The help block is expected once per line run, so the name, the alias s and the
		// upper-case SPAWNERS each print it, three times in all.
		String help = "[CONSOLE] \u00a7f----\u00a79\u00a7lIgnite\u00a7f----\n[CONSOLE] /spawner\n[CONSOLE] /dropsrankup\n[CONSOLE] /setlevel\n";
		assertEquals(help + help + help, Console.run("console /spawner", "console /s", "console /SPAWNERS"));
		assertEquals("[CONSOLE] " + ERROR + "Invalid arguments.\n", Console.run("console /spawner help"));
	}
	
	@Test
	public void aPlayerWithoutPermissionIsRefusedEveryCommand() {
		String refused = "[Alex] " + ERROR + "You don't have permission for this.\n";
		assertEquals(refused + refused + refused, Console.run("Alex /spawner", "Alex /setlevel Alex zombie 3", "Alex /dropsrankup"));
		// Alex still has the level 1 that joining gave him, so the refused /setlevel wrote
		// nothing.
		assertEquals(1, Console.level("Alex", "zombie"));
	}
	
	@Test
	public void setLevelRefusesBadArguments() {
		// Each row pairs a line with its error: exactly three arguments, an online player, an
		// integer level from 1 to 3 (0 and 4 both fail) and a known mob; the aliases sl and slevel
		// go through the same checks.
		String[][] cases = {
			{"console /setlevel Steve zombie", "Not enough arguments."},
			{"console /sl Steve zombie 2 2", "Too many arguments."},
			{"console /slevel Bob zombie 2", "Player was not found"},
			{"console /setlevel Steve zombie two", "Invalid arguments."},
			{"console /setlevel Steve zombie 0", "Invalid arguments."},
			{"console /setlevel Steve zombie 4", "Invalid arguments."},
			{"console /setlevel Steve cow 2", "Invalid arguments."},
		};
		for(String[] c : cases) {
			// The line itself is the failure message, so a failing row names itself.
			assertEquals(c[0], "[CONSOLE] " + ERROR + c[1] + "\n", Console.run(c[0]));
		}
		assertEquals(1, Console.level("Steve", "zombie"));
	}
	
	@Test
	public void dropsRankupIsForPlayersWithAtMostOneArgument() {
		assertEquals("[CONSOLE] " + ERROR + "Player only command.\n", Console.run("console /dropsrankup"));
		// As op, Steve gets past the permission check, so two arguments give the argument error.
		Console.run("op Steve");
		assertEquals("[Steve] " + ERROR + "Too many arguments.\n", Console.run("Steve /drrankup a b"));
	}

}
