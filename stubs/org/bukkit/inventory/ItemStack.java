// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private List<String> lore;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public boolean hasItemMeta() {
		// Lore is the only meta kept, so this tests for lore alone.
		return lore != null;
	}

	/** A copy, as on a real server: setItemMeta stores the changes. */
	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.lore = lore == null ? null : new ArrayList<>(lore);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		lore = meta.getLore();
		return true;
	}

	@Override
	public boolean equals(Object o) {
		// Bukkit also compares amount and durability; this stub has no amount.
		return o instanceof ItemStack && ((ItemStack) o).type == type && Objects.equals(((ItemStack) o).lore, lore);
	}

	@Override
	public String toString() {
		return type + (lore == null ? "" : " " + lore);
	}

	private static class Meta implements ItemMeta {
		List<String> lore;

		public boolean hasLore() {
			return lore != null;
		}

		public List<String> getLore() {
			return lore;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
