/*
 * Builds a particle packet from a particle name and coordinates, then sends it directly to one
 * player's connection or to each listed player's, so only those players see it.
 */
package me.baks.horse;

import java.util.List;

import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleEffect_V1_11_R1  {
  
	/**
	 * 특정 플레이어에게 지정한 위치의 이펙트를 표시
	 * @param player
	 * @param particle
	 */
    public static void playEffect(Player player, String particle, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int amount) {
    	// The cast needs the CraftBukkit player type, and the packet goes only to this player's
    	// connection.
    	PacketPlayOutWorldParticles packet = getPacket(particle, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, amount);
    	((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
    
	/**
	 * 특정 플레이어 무리에게 지정한 이펙트를 표시
	 * @param players
	 * @param particle
	 */
    public static void playEffect(List<Player> players, String particle, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int amount) {
    	// One packet object is built and sent to every player in the list; an empty list sends
    	// nothing.
    	PacketPlayOutWorldParticles packet = getPacket(particle, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, amount);
    	for (Player p : players) {
    		((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
    	}
    }
    
    private static PacketPlayOutWorldParticles getPacket(String particle, float locX, float locY, float locZ, float offsetX, float offsetY, float offsetZ, int speed, int amount){
		// The name must match an enum constant exactly, case included, or valueOf throws
		// IllegalArgumentException.
		EnumParticle enumParticle = EnumParticle.valueOf(particle);
    	return new PacketPlayOutWorldParticles(enumParticle, true, locX, locY, locZ, offsetX, offsetY, offsetZ, speed, amount, null);
    }
}
