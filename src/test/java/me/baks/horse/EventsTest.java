/*
 * Drives the listener through Host console verbs on one server shared by every test in the class:
 * give puts a lored item in the main hand, click and leftclick fire the interact event, and
 * dismount and kill act on the ridden horse. Most tests end by dismounting so the next one finds
 * no pet, and reset also clears the cooldown map and the player's slots.
 */
package me.baks.horse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class EventsTest extends ServerTest {

	/**
	 * Lore lines are split at the bars, giving eight lines with one trait each; the bare
	 * Invulnerable line needs no value.
	 */
	static final String BOLT = "give SADDLE Name: Bolt|Color: WHITE|Style: WHITE_DOTS|Speed: 0.3|Jump: 0.9|Health: 30|Armor: DIAMOND|Invulnerable";
	/**
	 * The second line is the trail reminder, since no effect is chosen anywhere in this class.
	 */
	static final String SPAWNED = "§aYour horse is here.\n§eChoose a trail with /horse effect [name].";

	/** An empty inventory and no cooldown, as if it had run out. */
	@BeforeEach
	void reset() {
		CooldownManager.cooldown.clear();
		for (int i = 0; i < 36; i++)
			player.getInventory().setItem(i, null);
	}

	@Test
	void summonGivesTheHorseOfTheLore() throws Exception {
		assertEquals(SPAWNED, run(BOLT, "click"));
		// Armor: DIAMOND is expected to become DIAMOND_BARDING; the empty inv line below shows the
		// item was taken.
		assertEquals("HORSE 'Bolt' color WHITE, style WHITE_DOTS, speed 0.3, jump 0.9, health 30.0/30.0, armor DIAMOND_BARDING, saddle SADDLE, "
				+ "invulnerable true, chest false, tamed true, adult true", Host.host.run("horse"));
		assertEquals("", Host.host.run("inv"));
		run("dismount");
	}

	@Test
	void dismountGivesTheItemAndTheMulesChestBack() throws Exception {
		run("give SADDLE Variant: MULE|Inventory", "click", "put STONE", "put CHEST");
		assertTrue(Host.host.run("horse").matches("MULE .* chest true, .*"));
		assertEquals("§7Your horse went back into its item.", run("dismount"));
		// Chest items come back before the summoning item, which keeps its lore.
		assertEquals("STONE, CHEST, SADDLE [Variant: MULE, Inventory]", Host.host.run("inv"));
		assertTrue(PetsManager.checkPetPlayer("Steve"));
	}

	@Test
	void aDonkeyWithoutItsSaddleGivesAllItsChestBack() throws Exception {
		// put AIR 0 empties slot 0, which the horse verb reports as the saddle, so only STONE and
		// the summoning item return.
		run("give SADDLE Variant: DONKEY|Inventory", "click", "put STONE", "put AIR 0", "dismount");
		assertEquals("STONE, SADDLE [Variant: DONKEY, Inventory]", Host.host.run("inv"));
	}

	@Test
	void deathLosesTheItem() throws Exception {
		// Index 2 because SPAWNED takes the first two lines.
		assertEquals("§cYour horse has died.", run(BOLT, "click", "kill").split("\n")[2]);
		assertEquals("", Host.host.run("inv"));
		assertTrue(PetsManager.checkPetPlayer("Steve"));
	}

	@Test
	void cooldownTellsTheSecondsLeftUntilItEnds() throws Exception {
		run(BOLT, "click", "dismount");
		// Backdated 12 s, the message says 18 seconds; backdated 30 s, the summon goes through.
		CooldownManager.cooldown.put("Steve", System.currentTimeMillis() - 12_000);
		assertEquals("§cWait 18 more seconds for your horse.", run("click"));
		CooldownManager.cooldown.put("Steve", System.currentTimeMillis() - 30_000);
		assertEquals(SPAWNED, run("click"));
		run("dismount");
	}

	@Test
	void aBlockInTheWayRefusesTheHorse() throws Exception {
		// A STONE at offset -1, 1, 1 from the player is enough to refuse the horse.
		assertEquals("§cThere is no room for a horse here.", run("set -1 1 1 STONE", BOLT, "click"));
		run("set -1 1 1 AIR");
		assertTrue(PetsManager.checkPetPlayer("Steve"));
	}

	@Test
	void noSecondHorseWhileRiding() throws Exception {
		run(BOLT, "click");
		// The second click sends nothing and the first horse stays.
		assertEquals("", run("give SADDLE Name: Other", "click"));
		assertTrue(Host.host.run("horse").startsWith("HORSE 'Bolt'"));
		run("dismount");
	}

	@Test
	void theClickSideFollowsRightClickActivate() throws Exception {
		// Right-click is the default side, so a left click does nothing.
		assertEquals("", run(BOLT, "leftclick"));
		editConfig("RightClickActivate: true", "RightClickActivate: false");
		run("op", "/horse reload");
		assertEquals("", run("click"));
		assertEquals(SPAWNED, run("leftclick"));
		run("dismount");
		// The file and the flag are put back for the tests that follow; the reload still runs as
		// op.
		editConfig("RightClickActivate: false", "RightClickActivate: true");
		run("/horse reload");
	}

	@Test
	void loreDefaultsTheLastLineAndAnUnknownVariant() throws Exception {
		// Speed appears twice and the later 0.4 wins, UNICORN gives HORSE, and missing lines give
		// the values expected below.
		run("give SADDLE Speed: 0.2|Variant: UNICORN|Speed: 0.4", "click");
		assertEquals("HORSE 'null' color BROWN, style WHITEFIELD, speed 0.4, jump 0.5, health 20.0/20.0, armor null, saddle SADDLE, "
				+ "invulnerable false, chest false, tamed true, adult true", Host.host.run("horse"));
		run("dismount");
	}

}
