/*
 * Handles three events in a pet's life. A click with the configured item spawns a horse built from
 * the item's lore and seats the player on it. The owner leaving that horse turns it back into its
 * item, and the horse's death only forgets it. PetsManager links owner name to entity and item,
 * and the later two handlers match that entity by identity; CooldownManager is stamped at each
 * summon and checked at the next.
 */
package me.baks.horse;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.ChestedHorse;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mule;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {

	static Main plugin = Main.plugin;

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Action action = event.getAction();
		boolean right = action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK;
		boolean left = action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK;
		ItemStack item = event.getItem();
		// Only the click side picked by ConfigManager.RIGHT_CLICK counts, and PHYSICAL is neither
		// side. The item must have ConfigManager.ITEM_ID and lore, because every trait of the
		// horse is read from the lore lines.
		if (!(ConfigManager.RIGHT_CLICK ? right : left) || item == null || item.getTypeId() != ConfigManager.ITEM_ID || !item.hasItemMeta() || !item.getItemMeta().hasLore())
			return;

		Player player = event.getPlayer();
		String name = player.getName();
		// False while the player already has a pet, as the tests show, so a second click while
		// riding is ignored without a message.
		if (!PetsManager.checkPetPlayer(name))
			return;
		// Only checked when an entry exists; an expired one is removed and the summon goes on. The
		// tests expect 18 seconds left for a stamp made 12 s earlier, and a stamp 30 s old to
		// pass.
		if (ConfigManager.COOLDOWN_ENABLE && CooldownManager.cooldown.containsKey(name)) {
			if (!CooldownManager.checkTime(name)) {
				player.sendMessage(ConfigManager.COOLDOWN_MSG.replace("%time", String.valueOf(CooldownManager.getTime(name))));
				return;
			}
			CooldownManager.removeCooldown(name);
		}
		// Checked before spawning, so a refusal keeps the item in hand and creates no pet record.
		if (!Utils.checkSafePlace(player.getLocation())) {
			player.sendMessage(ConfigManager.MSG_LOCATION_NO_SAFE);
			return;
		}

		// The horse kind comes from the lore's Variant line; the tests expect an unknown one such
		// as UNICORN to give a plain HORSE.
		Entity pet = player.getLocation().getWorld().spawnEntity(player.getLocation(), Utils.getPetVariant(item));
		if (pet instanceof AbstractHorse) {
			AbstractHorse horse = (AbstractHorse) pet;
			// Tamed and saddled so the rider can steer it at once.
			horse.setTamed(true);
			horse.setAdult();
			horse.getInventory().setSaddle(new ItemStack(Material.SADDLE));
			horse.setCustomName(Utils.getPetName(item));
			horse.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(Utils.getPetSpeed(item));
			horse.setJumpStrength(Utils.getPetJump(item));
			// Max health is raised before current health, since Bukkit refuses a health above the
			// max; Health: 30 gives 30.0/30.0.
			double health = Utils.getPetHealth(item);
			horse.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			horse.setHealth(health);
			horse.setInvulnerable(Utils.getPetInvulnerable(item));
			if (horse instanceof Horse) {
				// A null colour leaves the one the horse spawned with.
				Horse.Color color = Utils.getPetColor(item);
				if (color != null)
					((Horse) horse).setColor(color);
				((Horse) horse).setStyle(Utils.getPetStyle(item));
				ItemStack armor = Utils.getPetArmor(item);
				if (armor != null)
					((Horse) horse).getInventory().setArmor(armor);
			} else if (horse instanceof ChestedHorse) {
				((ChestedHorse) horse).setCarryingChest(Utils.getPetInventory(item));
			}
		}
		pet.addPassenger(player);
		// The item leaves the inventory here; PetsManager keeps it with the entity for the
		// dismount to return.
		Utils.removeItem(player, item);
		PetsManager.addPet(name, (LivingEntity) pet, item);
		// Stamped at summon, not at dismount.
		if (ConfigManager.COOLDOWN_ENABLE)
			CooldownManager.addCooldown(name);
		player.sendMessage(ConfigManager.MSG_SPAWNED);
		// Reminder only while effects are on and the player has never chosen one.
		if (ConfigManager.EFFECTS && !plugin.effects.containsKey(name))
			player.sendMessage(ConfigManager.MSG_NEED_EFFECT);
	}

	@EventHandler
	public void onDismount(VehicleExitEvent event) {
		if (!(event.getExited() instanceof Player))
			return;
		Player player = (Player) event.getExited();
		String name = player.getName();
		// Compared by identity, so only the exact entity recorded for this player counts; with no
		// record the lookup is null and any vehicle is ignored.
		if (PetsManager.pets.get(name) != event.getVehicle())
			return;

		// Chest contents go to the player first; the tests expect them before the summoning item
		// in the inventory.
		if (event.getVehicle() instanceof Mule)
			Manager.dropMuleInventory(player, (Mule) event.getVehicle());
		else if (event.getVehicle() instanceof Donkey)
			Manager.dropDonkeyInventory(player, (Donkey) event.getVehicle());
		// Must run before removePet, which drops the record getItem reads.
		Manager.addItemPlayer(PetsManager.getItem(name), player);
		event.getVehicle().remove();
		PetsManager.removePet(name);
		player.sendMessage(ConfigManager.MSG_DISMOUNT);
	}

	@EventHandler
	public void onDeath(EntityDeathEvent event) {
		// Owners are found by scanning online players, as the map is keyed by name. Unlike a
		// dismount, nothing is given back, so the summoning item is lost.
		for (Player player : plugin.getServer().getOnlinePlayers()) {
			if (PetsManager.pets.get(player.getName()) == event.getEntity()) {
				PetsManager.removePet(player.getName());
				player.sendMessage(ConfigManager.MSG_KILLED);
			}
		}
	}

}
