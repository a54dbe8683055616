/*
 * Shows a particle effect by building a version 1_12_R1 server particle packet and writing it
 * straight to player connections, so only the players it is sent to see it.
 */
package me.baks.horse;

import java.util.List;

import net.minecraft.server.v1_12_R1.EnumParticle;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleEffect_V1_12_R1 {

	public static void playEffect(Player player, String effect, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int count) {
		PacketPlayOutWorldParticles packet = getPacket(effect, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, count);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	public static void playEffect(List<Player> players, String effect, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int count) {
		// The packet is built once, and the same object is sent to every player in the list.
		PacketPlayOutWorldParticles packet = getPacket(effect, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, count);
		for (Player each : players) {
			((CraftPlayer) each).getHandle().playerConnection.sendPacket(packet);
		}
	}

	private static PacketPlayOutWorldParticles getPacket(String effect, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int count) {
		// effect must be the name of an EnumParticle constant; any other string makes valueOf
		// throw IllegalArgumentException.
		EnumParticle particle = EnumParticle.valueOf(effect);
		// The true argument is the long-distance display flag.
		return new PacketPlayOutWorldParticles(particle, true, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, count, null);
	}

}
