/*
 * Runs the horse command through the Host console as the player Steve and compares the exact chat
 * lines it returns, covering help, the effect list, permission refusals, the stored choice and
 * config reload.
 */
package me.baks.horse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	/**
	 * Expected both for no argument and for any first word the command does not know.
	 */
	static final String HELP = "§6/horse effect [name] §7- list the trails, or choose one\n§6/horse reload §7- re-read config.yml";

	@Test
	void helpForNoOrUnknownWord() throws Exception {
		assertEquals(HELP, run("/horse"));
		assertEquals(HELP, run("/horse ride"));
	}

	@Test
	void effectListsEveryParticleAndDisabled() throws Exception {
		assertEquals("FLAME, HEART, NOTE, PORTAL, REDSTONE, VILLAGER_HAPPY, DISABLED", run("/horse effect"));
	}

	@Test
	void effectIsStoredUpperCaseForAPlayerWithThePermission() throws Exception {
		// Refused without op and nothing is stored; with op the name is stored upper-cased.
		assertEquals("§cYou do not have permission to do that.", run("deop", "/horse effect flame"));
		assertNull(Main.plugin.effects.get("Steve"));
		assertEquals("§aYour trail is now §eFLAME§a.", run("op", "/horse effect flame"));
		// Still op from the line above; an unknown name is refused and the stored FLAME stays.
		assertEquals("§cNo such effect: /horse effect lists them.", run("/horse effect nosuch"));
		assertEquals("FLAME", Main.plugin.effects.get("Steve"));
	}

	@Test
	void reloadPutsTheEditedFileInForce() throws Exception {
		// Editing the file alone changes nothing until a permitted reload reads it.
		editConfig("RightClickActivate: true", "RightClickActivate: false");
		assertEquals("§cYou do not have permission to do that.", run("deop", "/horse reload"));
		assertTrue(ConfigManager.RIGHT_CLICK);
		assertEquals("§2Config reloaded!", run("op", "/horse reload"));
		assertFalse(ConfigManager.RIGHT_CLICK);
	}

}
