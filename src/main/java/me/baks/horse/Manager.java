package me.baks.horse;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Mule;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Manager {

	static Main plugin = Main.plugin;

	static void addItemPlayer(ItemStack item, Player player) {
		PlayerInventory inv = player.getInventory();
		// firstEmpty returns -1 when the inventory is full. The item is then dropped at the
		// player's feet so it is not lost.
		if (inv.firstEmpty() >= 0) {
			inv.setItem(inv.firstEmpty(), item);
		} else {
			Location loc = player.getLocation();
			loc.getWorld().dropItem(loc, item);
		}
	}

	/**
	 * Copies every non-empty item except the saddle to the player. The mule's own inventory is not
	 * changed here.
	 */
	static void dropMuleInventory(Player player, Mule mule) {
		if (mule.getInventory() != null) {
			int i = 0;
			for (ItemStack item : mule.getInventory()) {
				// slot 0, the saddle, is kept back
				if (i == 0) {
					i += 1;
					continue;
				}
				if (item == null || item.getType() == Material.AIR) {
					continue;
				} else {
					Manager.addItemPlayer(item, player);
				}
			}
		}
	}

	/**
	 * Same rule as dropMuleInventory, applied to a donkey.
	 */
	static void dropDonkeyInventory(Player player, Donkey donkey) {
		if (donkey.getInventory() != null) {
			int i = 0;
			for (ItemStack item : donkey.getInventory()) {
				// slot 0, the saddle, is kept back
				if (i == 0) {
					i += 1;
					continue;
				}
				if (item == null || item.getType() == Material.AIR) {
					continue;
				} else {
					Manager.addItemPlayer(item, player);
				}
			}
		}
	}

}
