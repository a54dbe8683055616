// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	HORSE, DONKEY, MULE, SKELETON_HORSE, ZOMBIE_HORSE, PLAYER, DROPPED_ITEM
}
