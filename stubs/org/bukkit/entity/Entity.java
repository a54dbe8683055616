// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;

/**
 * Declares only seven of Bukkit's Entity methods.
 */
public interface Entity {
	EntityType getType();
	Location getLocation();
	void remove();
	boolean addPassenger(Entity passenger);
	List<Entity> getPassengers();
	void setCustomName(String name);
	void setInvulnerable(boolean flag);
}
