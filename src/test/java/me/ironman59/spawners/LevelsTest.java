/*
 * Checks the levels kept in config.yml under drops.<uuid>.<mob>: a first join sets them, /setlevel
 * writes them, and /spawner reload reads edits made to the file by hand.
 */
package me.ironman59.spawners;

import static me.ironman59.spawners.Console.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelsTest {
	
	/**
	 * Every mob key a first join must set to 1.
	 */
	private static final String[] MOBS = {"blaze", "spider", "skeleton", "zombie", "pigman"};
	
	@BeforeClass
	public static void start() throws Exception {
		Console.start(true);
	}
	
	@Test
	public void aFirstJoinSetsEveryLevelToOneAndALaterJoinKeepsThem() {
		Console.run("join Steve");
		for(String mob : MOBS) {
			assertEquals(mob, 1, Console.level("Steve", mob));
		}
		// The second join must not reset the blaze level that the command has just raised to 2.
		Console.run("console /setlevel Steve blaze 2", "join Steve");
		assertEquals(2, Console.level("Steve", "blaze"));
	}
	
	@Test
	public void setLevelSavesEachMobsLevelAndTellsBothPlayers() {
		Console.run("join Ann");
		for(String mob : MOBS) {
			// The lower-case player name still finds Ann, and the upper-case mob name is saved and
			// printed under its lower-case key.
			String out = Console.run("console /setlevel ann " + mob.toUpperCase() + " 3");
			assertEquals("[CONSOLE] " + SUCCESS + "Set Ann's " + mob + " level to 3\n[Ann] " + SUCCESS + "You're " + mob + " level was set to 3\n", out);
			assertEquals(mob, 3, Console.level("Ann", mob));
		}
	}
	
	@Test
	public void reloadReadsALevelEditedInTheFile() throws Exception {
		Console.run("join Kim", "op Kim");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(Console.configFile());
		// The file is changed behind the plugin, so only the reload lets the menu show level 3.
		config.set("drops." + Console.uuid("Kim") + ".spider", 3);
		config.save(Console.configFile());
		assertEquals("[CONSOLE] " + SUCCESS + "Sucessfully reloaded config.\n", Console.run("console /spawner RELOAD"));
		String menu = Console.run("Kim /dropsrankup");
		assertTrue(menu, menu.contains("You're drops level is \u00a75\u00a7n3]"));
	}

}
