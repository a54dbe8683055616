// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
	FLAME, HEART, NOTE, PORTAL, REDSTONE, VILLAGER_HAPPY
}
