/*
 * Joins PetsManager.pets and plugin.effects, both keyed by owner name, and passes each matched
 * pet's effect and position to ParticleEffect_V1_12_R1 with the whole online player list as
 * viewers, so every player sees every trail.
 */
package me.baks.horse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * The trail: each run shows every summoned horse's owner's chosen effect at the horse, jittered.
 */
public class EffectTask implements Runnable {

	static Main plugin = Main.plugin;

	@Override
	public void run() {
		// Read on every run rather than at scheduling, so a changed switch applies from the next
		// run.
		if (!ConfigManager.EFFECTS)
			return;
		List<Player> players = new ArrayList<>(plugin.getServer().getOnlinePlayers());
		for (Map.Entry<String, LivingEntity> pet : PetsManager.pets.entrySet()) {
			String effect = plugin.effects.get(pet.getKey());
			// No choice, or the word DISABLED, means no particle for this pet.
			if (effect == null || effect.equals("DISABLED"))
				continue;
			Location loc = pet.getValue().getLocation();
			ParticleEffect_V1_12_R1.playEffect(players, effect, (float) loc.getX() + Utils.getRandom(0.5), (float) loc.getY() + Utils.getRandom(0.5), (float) loc.getZ() + Utils.getRandom(0.5), 0, 0, 0, 0, 1);
		}
	}

}
