/*
 * Remembers, per name, the millisecond time at which a cooldown started; checkTime and getTime
 * count whole seconds elapsed against ConfigManager.COOLDOWN_TIME, and both need an entry from
 * addCooldown first.
 */
package me.baks.horse;

import java.util.HashMap;

public class CooldownManager {

	static Main plugin = Main.plugin;
	static HashMap<String, Long> cooldown = new HashMap<>();

	@SuppressWarnings("boxing")
	static void addCooldown(String name) {
		cooldown.put(name, System.currentTimeMillis());
	}

	static boolean checkTime(String name) {
		// The division truncates, so 4999 ms counts as 4 seconds.
		long secondsPassed = (System.currentTimeMillis() - cooldown.get(name)) / 1000;
		if (secondsPassed >= ConfigManager.COOLDOWN_TIME) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the seconds left of the cooldown. It has the same precondition as checkTime.
	 */
	static int getTime(String name) {
		return ConfigManager.COOLDOWN_TIME - (int) ((System.currentTimeMillis() - cooldown.get(name)) / 1000);
	}

	static void removeCooldown(String name) {
		cooldown.remove(name);
	}

}
