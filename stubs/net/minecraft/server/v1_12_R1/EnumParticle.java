// Stand-in for server internals.
package net.minecraft.server.v1_12_R1;

public enum EnumParticle {
	FLAME, HEART, NOTE, PORTAL, REDSTONE, VILLAGER_HAPPY
}
