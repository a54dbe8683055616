package me.baks.horse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class EventsTest extends ServerTest {

	static final String BOLT = "give SADDLE Name: Bolt|Color: WHITE|Style: WHITE_DOTS|Speed: 0.3|Jump: 0.9|Health: 30|Armor: DIAMOND|Invulnerable";
	static final String SPAWNED = "§aYour horse is here.\n§eChoose a trail with /horse effect [name].";

	/** Each test starts with an empty inventory and no cooldown, as if it had run out. */
	@BeforeEach
	void reset() {
		CooldownManager.cooldown.clear();
		for (int i = 0; i < 36; i++)
			player.getInventory().setItem(i, null);
	}

	@Test
	void summonGivesTheHorseOfTheLore() throws Exception {
		assertEquals(SPAWNED, run(BOLT, "click"));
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
		assertEquals("STONE, CHEST, SADDLE [Variant: MULE, Inventory]", Host.host.run("inv"));
		assertTrue(PetsManager.checkPetPlayer("Steve"));
	}

	@Test
	void deathKeepsTheItemButAllowsANewHorse() throws Exception {
		run(BOLT, "click");
		assertEquals("§cYour horse has died.", run("kill"));
		assertEquals("", Host.host.run("inv"));
		CooldownManager.cooldown.clear();
		assertEquals(SPAWNED, run(BOLT, "click", "dismount").substring(0, SPAWNED.length()));
	}

	@Test
	void cooldownTellsTheSecondsLeftUntilItEnds() throws Exception {
		run(BOLT, "click", "dismount");
		CooldownManager.cooldown.put("Steve", System.currentTimeMillis() - 12_000);
		assertEquals("§cWait 18 more seconds for your horse.", run("click"));
		CooldownManager.cooldown.put("Steve", System.currentTimeMillis() - 30_000);
		assertEquals(SPAWNED, run("click"));
		run("dismount");
	}

	@Test
	void aBlockInTheWayRefusesTheHorse() throws Exception {
		assertEquals("§cThere is no room for a horse here.", run("set -1 1 1 STONE", BOLT, "click"));
		run("set -1 1 1 AIR");
		assertTrue(PetsManager.checkPetPlayer("Steve"));
	}

	@Test
	void noSecondHorseWhileRiding() throws Exception {
		run(BOLT, "click");
		assertEquals("", run("give SADDLE Name: Other", "click"));
		assertTrue(Host.host.run("horse").startsWith("HORSE 'Bolt'"));
		run("dismount");
	}

	@Test
	void theClickSideFollowsRightClickActivate() throws Exception {
		assertEquals("", run(BOLT, "leftclick"));
		editConfig("RightClickActivate: true", "RightClickActivate: false");
		run("op", "/horse reload");
		assertEquals("", run("click"));
		assertEquals(SPAWNED, run("leftclick"));
		run("dismount");
		editConfig("RightClickActivate: false", "RightClickActivate: true");
		run("/horse reload");
	}

	@Test
	void loreRules() throws Exception {
		run("give SADDLE Name: Bolt");
		ItemStack bare = player.getInventory().getItemInMainHand();
		assertEquals(0.25, Utils.getPetSpeed(bare));
		assertEquals(0.5, Utils.getPetJump(bare));
		assertEquals(20, Utils.getPetHealth(bare));
		assertNull(Utils.getPetColor(bare));
		assertEquals(Horse.Style.WHITEFIELD, Utils.getPetStyle(bare));
		assertNull(Utils.getPetArmor(bare));
		assertFalse(Utils.getPetInvulnerable(bare));
		run("give SADDLE Speed: 0.2|Variant: UNICORN|Speed: 0.4");
		ItemStack odd = player.getInventory().getItemInMainHand();
		assertEquals(0.4, Utils.getPetSpeed(odd));
		assertEquals(EntityType.HORSE, Utils.getPetVariant(odd));
	}

}
