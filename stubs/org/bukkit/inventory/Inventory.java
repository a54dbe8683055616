// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ListIterator;

/**
 * Declares only four of Bukkit's Inventory methods.
 */
public interface Inventory extends Iterable<ItemStack> {
	@Override
	ListIterator<ItemStack> iterator();
	int firstEmpty();
	void setItem(int index, ItemStack item);
	void remove(ItemStack item);
}
