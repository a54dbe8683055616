// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface HorseInventory extends AbstractHorseInventory {
	void setArmor(ItemStack stack);
}
