/*
 * Kills each mob through the console with Steve or with no killer, and checks which single item
 * stack the plugin leaves as the drop for the killer's saved level of that mob. CAVE_SPIDER is
 * checked under the spider level, as its row in the table gives.
 */
package me.ironman59.spawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

public class DropsTest {
	
	// entity type, mob, vanilla drop, level 2 drop, level 3 drop
	private static final String[][] DROPS = {
		{"BLAZE", "blaze", "BLAZE_ROD", "GOLD_INGOT", "GOLD_BLOCK"},
		{"SPIDER", "spider", "STRING", "IRON_INGOT", "IRON_BLOCK"},
		{"CAVE_SPIDER", "spider", "STRING", "IRON_INGOT", "IRON_BLOCK"},
		{"ZOMBIE", "zombie", "ROTTEN_FLESH", "EMERALD", "EMERALD_BLOCK"},
		{"SKELETON", "skeleton", "BONE", "COAL", "COAL_BLOCK"},
		{"PIG_ZOMBIE", "pigman", "ROTTEN_FLESH", "DIAMOND", "DIAMOND_BLOCK"},
	};
	
	@BeforeClass
	public static void start() throws Exception {
		Console.start(true);
		Console.run("join Steve");
	}
	
	/**
	 * The most of the one item the kills dropped, failing on any other drop.
	 */
	private static int most(String type, String item) {
		// Drop amounts vary, so 30 kills are made and the largest amount seen is kept for a bound
		// check.
		int most = 0;
		for(int i = 0; i < 30; i++) {
			String out = Console.run("kill Steve " + type);
			// The whole output must be one line with one stack of item at damage 0, so a second
			// stack or any other item fails the match.
			Matcher m = Pattern.compile("\\[Server\\] " + type + " drops \\[" + item + ":0 x(\\d+)\\]\n").matcher(out);
			assertTrue(out, m.matches());
			most = Math.max(most, Integer.parseInt(m.group(1)));
		}
		return most;
	}
	
	@Test
	public void levelsTwoAndThreeReplaceTheDropsOfAPlayersKill() {
		for(String[] drop : DROPS) {
			Console.run("console /setlevel Steve " + drop[1] + " 2");
			// Level 2 must never drop more than 3 of its item, and level 3 never more than 5 of
			// its block.
			assertTrue(drop[0], most(drop[0], drop[3]) <= 3);
			Console.run("console /setlevel Steve " + drop[1] + " 3");
			assertTrue(drop[0], most(drop[0], drop[4]) <= 5);
		}
	}
	
	@Test
	public void levelOneAndKillsByNoPlayerKeepTheVanillaDrops() {
		for(String[] drop : DROPS) {
			Console.run("console /setlevel Steve " + drop[1] + " 1");
			// At level 1 the vanilla item comes through, and its largest amount over 30 kills is
			// exactly 1.
			assertEquals(1, most(drop[0], drop[2]));
			Console.run("console /setlevel Steve " + drop[1] + " 3");
			// With no player as killer, Steve's level 3 has no effect and the vanilla single item
			// drops.
			assertEquals("[Server] " + drop[0] + " drops [" + drop[2] + ":0 x1]\n", Console.run("kill none " + drop[0]));
		}
	}

}
