/*
 * Checks the startup output of a fresh server with an economy: each command with its aliases and
 * each listener method must be registered, and config.yml must exist in the plugin folder.
 */
package me.ironman59.spawners;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
	
	@Test
	public void withAnEconomyTheCommandsAndListenersAreRegisteredAndTheConfigWritten() throws Exception {
		String out = Console.start(true);
		assertTrue(out, out.contains("registered command /spawner, aliases [s, spawners]"));
		assertTrue(out, out.contains("registered command /dropsrankup, aliases [drankup, droprankup, drrankup]"));
		assertTrue(out, out.contains("registered command /setlevel, aliases [sl, slevel]"));
		assertTrue(out, out.contains("registered Login.onPlayerJoin"));
		assertTrue(out, out.contains("registered InventoryClick.onClick"));
		assertTrue(out, out.contains("registered EntityDeath.onDeath"));
		assertTrue(Console.configFile().isFile());
	}

}
