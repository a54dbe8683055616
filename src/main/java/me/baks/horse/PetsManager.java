/*
 * Tracks at most one live pet per player name, together with the item it came from; addPet and
 * removePet change both maps together so their keys stay in step.
 */
package me.baks.horse;

import java.util.HashMap;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class PetsManager {

	static Main plugin = Main.plugin;
	static HashMap<String, LivingEntity> pets = new HashMap<>();
	static HashMap<String, ItemStack> items = new HashMap<>();

	/**
	 * Returns true when the name has no pet yet.
	 */
	static boolean checkPetPlayer(String name) {
		if (pets.containsKey(name)) {
			return false;
		} else {
			return true;
		}
	}

	static ItemStack getItem(String name) {
		return items.get(name);
	}

	static void addPet(String name, LivingEntity pet, ItemStack itemPet) {
		pets.put(name, pet);
		items.put(name, itemPet);
	}

	static void removePet(String name) {
		pets.remove(name);
		items.remove(name);
	}

}
