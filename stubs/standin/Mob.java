// Stand-in for the server's entities and inventories: one class holds what a player, a horse or a dropped item keeps.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mule;
import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Keeps entity state in plain fields; setHealth has no range check, unlike Bukkit, which throws,
 * and getType stays PLAYER for every subclass unless the field is set.
 */
public class Mob implements LivingEntity {
	EntityType type = EntityType.PLAYER;
	Location location;
	final List<Entity> passengers = new ArrayList<>();
	final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
	final Inv inventory = new Inv();
	String name;
	boolean invulnerable, tamed, adult, chest;
	double health = 20, jump = 0.7;
	Horse.Color color = Horse.Color.BROWN;
	Horse.Style style = Horse.Style.NONE;
	ItemStack stack;

	public static class HorseMob extends Mob implements Horse {
	}

	public static class DonkeyMob extends Mob implements Donkey {
	}

	public static class MuleMob extends Mob implements Mule {
	}

	public static class OtherHorseMob extends Mob implements AbstractHorse {
	}

	public static class ItemMob extends Mob implements Item {
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public void remove() {
		Host.host.entities.remove(this);
		passengers.clear();
	}

	public boolean addPassenger(Entity passenger) {
		return passengers.add(passenger);
	}

	/**
	 * Returns the live list, unlike Bukkit, which returns a copy.
	 */
	public List<Entity> getPassengers() {
		return passengers;
	}

	public void setCustomName(String name) {
		this.name = name;
	}

	public void setInvulnerable(boolean flag) {
		invulnerable = flag;
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		// Creates one for any attribute, unlike Bukkit, which gives null for attributes the entity
		// lacks.
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance() {
			double value;

			public double getBaseValue() {
				return value;
			}

			public void setBaseValue(double value) {
				this.value = value;
			}
		});
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public Inv getInventory() {
		return inventory;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setAdult() {
		adult = true;
	}

	public void setJumpStrength(double strength) {
		jump = strength;
	}

	public void setColor(Horse.Color color) {
		this.color = color;
	}

	public void setStyle(Horse.Style style) {
		this.style = style;
	}

	public void setCarryingChest(boolean chest) {
		this.chest = chest;
	}

	/** A player's inventory (slot 0 is the main hand) or a horse's (slot 0 the saddle, 1 the armor). */
	public static class Inv implements PlayerInventory, HorseInventory {
		final ItemStack[] slots = new ItemStack[36];

		public ListIterator<ItemStack> iterator() {
			return Arrays.asList(slots).listIterator();
		}

		public int firstEmpty() {
			return Arrays.asList(slots).indexOf(null);
		}

		public void setItem(int index, ItemStack item) {
			slots[index] = item;
		}

		public void remove(ItemStack item) {
			for (int i = 0; i < slots.length; i++)
				if (item.equals(slots[i]))
					slots[i] = null;
		}

		public ItemStack getItemInMainHand() {
			return slots[0];
		}

		public void setItemInMainHand(ItemStack item) {
			slots[0] = item;
		}

		public void setSaddle(ItemStack stack) {
			slots[0] = stack;
		}

		public void setArmor(ItemStack stack) {
			slots[1] = stack;
		}
	}
}
