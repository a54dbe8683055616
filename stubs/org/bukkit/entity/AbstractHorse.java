// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.AbstractHorseInventory;

/**
 * Unlike Bukkit, this extends neither Animals nor Tameable.
 */
public interface AbstractHorse extends LivingEntity, Vehicle {
	void setTamed(boolean tamed);
	void setAdult();
	void setJumpStrength(double strength);
	AbstractHorseInventory getInventory();
}
