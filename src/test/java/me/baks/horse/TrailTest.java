/*
 * Counts the particle packets the player's connection records over ten ticks after each step,
 * showing when the trail runs and when choosing DISABLED, dismounting or turning effects off in
 * the config stops it.
 */
package me.baks.horse;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.server.v1_12_R1.EnumParticle;
import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.junit.jupiter.api.Test;

class TrailTest extends ServerTest {

	/** Runs the lines, then ten ticks, and returns the packets the player got in those. */
	static List<Packet<?>> tenTicksAfter(String... lines) throws Exception {
		run(lines);
		// Cleared after the lines run, so only packets from the ten ticks are returned.
		List<Packet<?>> sent = player.getHandle().playerConnection.sent;
		sent.clear();
		run("tick 10");
		return sent;
	}

	@Test
	void theChosenEffectFollowsTheHorseUntilDisabledDismountedOrSwitchedOff() throws Exception {
		// No effect chosen yet, so the task runs but sends nothing.
		assertEquals(0, tenTicksAfter("op", "give SADDLE Name: Bolt", "click").size());
		List<Packet<?>> sent = tenTicksAfter("/horse effect flame");
		// The task starts at tick 0 with period 2, so any ten consecutive ticks hold five runs,
		// one packet each.
		assertEquals(5, sent.size());
		for (Packet<?> each : sent) {
			PacketPlayOutWorldParticles packet = (PacketPlayOutWorldParticles) each;
			assertEquals(EnumParticle.FLAME, packet.particle);
			// Within half a block of the player's spawn point 0.5, 64, 0.5, where the horse
			// appeared.
			assertEquals(0.5, packet.x, 0.5);
			assertEquals(64, packet.y, 0.5);
			assertEquals(0.5, packet.z, 0.5);
		}
		assertEquals(0, tenTicksAfter("/horse effect disabled").size());
		// Dismounting removes the pet, so the choice alone sends nothing.
		assertEquals(0, tenTicksAfter("/horse effect flame", "dismount").size());
		editConfig("Effects: true", "Effects: false");
		// Cleared so the earlier summon's cooldown does not refuse the click; with effects off the
		// new horse then gets no trail.
		CooldownManager.cooldown.clear();
		assertEquals(0, tenTicksAfter("/horse reload", "click").size());
	}

}
