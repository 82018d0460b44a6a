/*
 * Without an economy the plugin disables itself at start: nothing is registered, /spawner is an
 * unknown command, and a join writes no levels, so Steve's blaze level reads as the missing-key
 * default 0.
 */
package me.ironman59.spawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartWithoutEconomyTest {
	
	@Test
	public void withoutAnEconomyThePluginDisablesItselfAndRegistersNothing() throws Exception {
		String out = Console.start(false);
		assertTrue(out, out.contains("disabled Spawners"));
		assertFalse(out, out.contains("registered"));
		out = Console.run("console /spawner", "join Steve");
		assertEquals("[CONSOLE] Unknown command. Type \"/help\" for help.\n", out);
		assertEquals(0, Console.level("Steve", "blaze"));
	}

}
