// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only two of Bukkit's World methods.
 */
public interface World {
	Entity spawnEntity(Location loc, EntityType type);

	Item dropItem(Location loc, ItemStack item);
}
