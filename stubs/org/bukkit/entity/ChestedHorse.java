// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface ChestedHorse extends AbstractHorse {
	void setCarryingChest(boolean chest);
}
