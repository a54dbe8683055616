// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface AbstractHorseInventory extends Inventory {
	void setSaddle(ItemStack stack);
}
