// Stand-in for the v1_12_R1 server internals.
package net.minecraft.server.v1_12_R1;

public enum EnumParticle {
	FLAME, HEART, NOTE, PORTAL, REDSTONE, VILLAGER_HAPPY
}
