/*
 * Opens the upgrade menus by command and by clicks, then checks the printed inventories slot by
 * slot and the money each upgrade takes. Each test joins and ops its own players, so levels and
 * balances do not leak between tests that share the one server.
 */
package me.ironman59.spawners;

import static me.ironman59.spawners.Console.ERROR;
import static me.ironman59.spawners.Console.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenusTest {
	
	// mob, head slot, menu title, upgrade item, price at level 1, price at level 2
	private static final String[][] MOBS = {
		{"pigman", "11", "\u00a74\u00a7lPigman", "GOLD_SWORD:0 x%d name=\"\u00a7cUpgrade\"", "5000000", "10000000"},
		{"zombie", "12", "\u00a72\u00a7lZombie", "ROTTEN_FLESH:0 x%d name=\"\u00a7aUpgrade\"", "5000000", "10000000"},
		{"skeleton", "13", "\u00a78\u00a7lSkeleton", "BONE:0 x%d name=\"\u00a77Upgrade\"", "300000", "750000"},
		{"spider", "14", "\u00a75\u00a7lSpider", "SPIDER_EYE:0 x%d name=\"\u00a7dUpgrade\"", "750000", "2500000"},
		{"blaze", "15", "\u00a76\u00a7lBlaze", "BLAZE_ROD:0 x%d name=\"\u00a7eUpgrade\"", "1500000", "5000000"},
	};
	/**
	 * The text printed after an item made with glow: the durability enchantment and the flag that
	 * hides it.
	 */
	private static final String GLOW = " enchants={DURABILITY=1} flags=[HIDE_ENCHANTS]";
	
	@BeforeClass
	public static void start() throws Exception {
		Console.start(true);
	}
	
	/**
	 * Counts regex matches of part; the limit -1 keeps trailing empty strings, so "a x a" split on
	 * "a" gives ["", " x ", ""], length 3, count 2.
	 */
	private static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}
	
	@Test
	public void theMainMenuHoldsTheHeadsTheFaqsAndPanes() {
		// Mia reaches zombie level 2 before opening the menu through the alias drankup.
		String out = Console.run("join Mia", "op Mia", "console /setlevel Mia zombie 2", "Mia /drankup");
		assertTrue(out, out.contains("[Mia] opens \"\u00a7c\u00a7lDrops Upgrade\", 27 slots\n"));
		assertTrue(out, out.contains("slot 12: SKULL_ITEM:3 x1 name=\"\u00a72Zombie\" lore=[\u00a7aYou're drops level is \u00a72\u00a7n2] owner=MHF_Zombie\n"));
		// These are regexes: .* skips the head's name and lore up to its owner, and each head must
		// appear exactly once.
		String[] owners = {"11: .*MHF_PigZombie", "13: .*MHF_Skeleton", "14: .*MHF_Spider", "15: .*MHF_Blaze", "22: SKULL_ITEM:3 x1 name=\"\u00a7bFAQs\" owner=MHF_Question"};
		for(String owner : owners) {
			assertEquals(owner, 1, count(out, "slot " + owner + "\n"));
		}
		// 27 slots less 5 mob heads and the FAQ head leave 21 glowing panes, all with empty names.
		assertEquals(21, count(out, ": STAINED_GLASS_PANE:\\d+ x1 name=\"\"" + Pattern.quote(GLOW + "\n")));
		assertEquals(27, count(out, "  slot "));
	}
	
	@Test
	public void headsOpenTheirMenusAndBackReturnsToTheMain() {
		Console.run("join Leo", "op Leo", "Leo /dropsrankup");
		for(String[] mob : MOBS) {
			// A head click opens that mob's menu with the upgrade item in slot 0, at amount 1 for
			// level 1, and Back in slot 26; the click itself is cancelled.
			String out = Console.run("click Leo " + mob[1]);
			assertTrue(out, out.startsWith("[Leo] opens \"" + mob[2] + "\", 27 slots\n  slot 0: " + String.format(mob[3], 1) + "\n  slot 26: BARRIER:0 x1 name=\"\u00a74Back\"\n[Server] click cancelled"));
			out = Console.run("click Leo 26");
			assertTrue(out, out.startsWith("[Leo] opens \"\u00a7c\u00a7lDrops Upgrade\""));
		}
		// Slot 22 opens the 9-slot FAQ menu with four question heads and Back in slot 8.
		String out = Console.run("click Leo 22");
		assertTrue(out, out.startsWith("[Leo] opens \"\u00a7b\u00a7lFAQs\", 9 slots\n"));
		assertEquals(4, count(out, "owner=MHF_Question"));
		assertTrue(out, out.contains("slot 8: BARRIER:0 x1 name=\"\u00a74Back\"\n[Server] click cancelled"));
		assertTrue(Console.run("click Leo 8").contains("Drops Upgrade"));
		// Slot 0 of the main menu holds a pane, so the click only gets cancelled and no menu
		// opens.
		assertEquals("[Server] click cancelled\n", Console.run("click Leo 0"));
	}
	
	@Test
	public void upgradesCostTheirPriceUpToTheMaxLevel() {
		for(String[] mob : MOBS) {
			// The head slot in the name gives each mob a fresh player at level 1.
			String name = "Buyer" + mob[1];
			double price1 = Double.parseDouble(mob[4]);
			double price2 = Double.parseDouble(mob[5]);
			Console.run("join " + name, "op " + name, name + " /dropsrankup", "click " + name + " " + mob[1]);
			// One cent below the level-1 price is refused and takes nothing.
			Console.run("money " + name + " " + (price1 - 0.01));
			assertEquals(mob[0], "[" + name + "] " + ERROR + "Not enough money.\n[Server] click cancelled\n", Console.run("click " + name + " 0"));
			// Enough for the first upgrade and one cent short of the second: for pigman, 5000000 +
			// 10000000 - 0.01, which leaves 9999999.99 after the 5000000 is taken.
			Console.run("money " + name + " " + (price1 + price2 - 0.01));
			String out = Console.run("click " + name + " 0");
			assertTrue(out, out.startsWith(String.format("[Economy] withdrew %s.00 from %s, balance left %.2f\n[%s] %sYou upgraded your %s mob drop(s) for",
					mob[4], name, price2 - 0.01, name, SUCCESS, mob[0])));
			assertTrue(out, out.contains(" " + mob[4] + ".\n[" + name + "] opens \"" + mob[2] + "\"") && out.contains(String.format(mob[3], 2) + "\n"));
			assertEquals(2, Console.level(name, mob[0]));
			// The 9999999.99 left is one cent below the level-2 price of 10000000.
			assertTrue(mob[0], Console.run("click " + name + " 0").startsWith("[" + name + "] " + ERROR + "Not enough money."));
			// The balance is set to exactly the level-2 price, so paying it leaves 0.00.
			Console.run("money " + name + " " + price2);
			out = Console.run("click " + name + " 0");
			assertTrue(out, out.startsWith("[Economy] withdrew " + mob[5] + ".00 from " + name + ", balance left 0.00\n"));
			// At level 3 the upgrade item shows amount 3 and glows.
			assertTrue(out, out.contains(String.format(mob[3], 3) + GLOW + "\n"));
			assertEquals(3, Console.level(name, mob[0]));
			// Level 3 is the top: a further click takes no money and gets a success-coloured
			// notice.
			assertEquals("[" + name + "] " + SUCCESS + "You already have the max level.\n[Server] click cancelled\n", Console.run("click " + name + " 0"));
		}
	}

}
