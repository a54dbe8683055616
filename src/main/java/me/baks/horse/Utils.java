/*
 * Helpers for pet items and spawning: reading a pet's stats back out of its lore, picking random
 * offsets, recognizing horse-family entities and testing whether a spot is open enough. The lore
 * readers find a line that contains a key from ConfigManager and take the text after "<key>: ",
 * giving a default or null when no line matches.
 */
package me.baks.horse;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utils {

	static Main plugin = Main.plugin;

	/**
	 * Bukkit's Inventory.remove(ItemStack) clears every slot that holds an equal stack, amount
	 * included, rather than taking away one item.
	 */
	static void removeItem(Player player, ItemStack item) {
		player.getInventory().remove(item);
	}

	static String getPetName(ItemStack item) {
		// The lore lines are walked in order, and an item without meta or lore goes straight to
		// the fallback.
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_NAME)) {
						// With the key "Name", the line "Name: Bob" splits into ["", "Bob"] and
						// "Bob" is returned; the first matching line wins, and any color codes in
						// the value are kept.
						String[] split = line.split(ConfigManager.STATS_NAME + ": ");
						return split[1];
					}
				}
			}
		}

		return null;
	}

	static Horse.Color getPetColor(ItemStack item) {
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_COLOR)) {
						String[] split = line.split(ConfigManager.STATS_COLOR + ": ");
						// The value is uppercased and stripped of color before valueOf, so "Color:
						// black" gives BLACK; a name that is not a Horse.Color makes valueOf throw
						// rather than return null.
						return Horse.Color.valueOf(ChatColor.stripColor(split[1].toUpperCase()));
					}
				}
			}
		}
		return null;
	}

	static Horse.Style getPetStyle(ItemStack item) {
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_STYLE)) {
						String[] split = line.split(ConfigManager.STATS_STYLE + ": ");
						return Horse.Style.valueOf(ChatColor.stripColor(split[1].toUpperCase()));
					}
				}
			}
		}
		// With no matching line the style falls back to WHITEFIELD, unlike the color, which falls
		// back to null.
		return Horse.Style.WHITEFIELD;
	}

	static EntityType getPetVariant(ItemStack item) {
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_VARIANT)) {
						String[] split = line.split(ConfigManager.STATS_VARIANT + ": ");
						// A value that matches no EntityType leaves this loop, so later lines are
						// still checked and HORSE is the final fallback.
						for (EntityType each : EntityType.values()) {
							if (each.name().equals(ChatColor.stripColor(split[1].toUpperCase()))) {
								return each;
							}
						}
					}
				}
			}
		}
		return EntityType.HORSE;
	}

	static double getPetSpeed(ItemStack item) {
		double speed = 0.25;
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_SPEED)) {
						String[] split = line.split(ConfigManager.STATS_SPEED + ": ");
						// Every matching line overwrites the value, so the last one wins; with no
						// match the default of 0.25 stays.
						speed = Double.parseDouble(ChatColor.stripColor(split[1]));
					}
				}
				return speed;
			}
		}
		return speed;
	}

	static double getPetJump(ItemStack item) {
		// Uses the same scheme as speed, with 0.5 as the default.
		double jump = 0.5;
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_JUMP)) {
						String[] split = line.split(ConfigManager.STATS_JUMP + ": ");
						jump = Double.parseDouble(ChatColor.stripColor(split[1]));
					}
				}
				return jump;
			}
		}
		return jump;
	}

	static double getPetHealth(ItemStack item) {
		// Uses the same scheme again, with 20 as the default.
		double health = 20;
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_HEALTH)) {
						String[] split = line.split(ConfigManager.STATS_HEALTH + ": ");
						health = Double.parseDouble(ChatColor.stripColor(split[1]));
					}
				}
				return health;
			}
		}
		return health;
	}

	static Boolean getPetInvulnerable(ItemStack item) {
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_INVULNERABLE)) {
						// Only the key's presence is tested, and whatever follows it on the line
						// is ignored.
						return true;
					}
				}
			}
		}
		return false;
	}

	static Boolean getPetInventory(ItemStack item) {
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_INVENTORY)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	static ItemStack getPetArmor(ItemStack item) {
		String armor = "";
		if (item.hasItemMeta()) {
			if (item.getItemMeta().hasLore()) {
				for (String line : item.getItemMeta().getLore()) {
					if (line.contains(ConfigManager.STATS_ARMOR)) {
						String[] split = line.split(ConfigManager.STATS_ARMOR + ": ");
						// The last matching line wins, and the value is compared case-sensitively
						// below; anything other than DIAMOND, GOLD or IRON, or no line at all,
						// gives null.
						armor = ChatColor.stripColor(split[1]);
					}
				}
			}
		}
		switch (armor) {
			case "DIAMOND" :
				return new ItemStack(Material.DIAMOND_BARDING);
			case "GOLD" :
				return new ItemStack(Material.GOLD_BARDING);
			case "IRON" :
				return new ItemStack(Material.IRON_BARDING);
		}
		return null;
	}

	/**
	 * nextFloat lies in [0, 1), so x lies in [0, range), and a coin flip picks its sign; with
	 * range 0.5 and nextFloat 0.4 the result is 0.2 or -0.2.
	 */
	static float getRandom(double range) {
		Random random = new Random();
		boolean positive = random.nextBoolean();
		double x = random.nextFloat() * range;
		return (float) (positive ? x : -x);
	}

	static boolean checkIfHorse(Entity entity) {
		if (entity.getType() == EntityType.HORSE || entity.getType() == EntityType.DONKEY || entity.getType() == EntityType.MULE || entity.getType() == EntityType.SKELETON_HORSE || entity.getType() == EntityType.ZOMBIE_HORSE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks the 8 blocks around loc at its own level and the 8 around the block above, 16 in all.
	 * The block at loc and the one above it are not checked. Any material that is not listed makes
	 * the place unsafe.
	 */
	static boolean checkSafePlace(Location loc) {
		ArrayList<Material> material = new ArrayList<>();
		material.add(loc.getBlock().getRelative(BlockFace.EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH).getType());
		material.add(loc.getBlock().getRelative(BlockFace.WEST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH_EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH_WEST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH_EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH_WEST).getType());
		// Location.add changes loc itself, so the caller's Location is one block higher after this
		// call.
		loc.add(0, 1, 0);
		material.add(loc.getBlock().getRelative(BlockFace.EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH).getType());
		material.add(loc.getBlock().getRelative(BlockFace.WEST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH_EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.NORTH_WEST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH_EAST).getType());
		material.add(loc.getBlock().getRelative(BlockFace.SOUTH_WEST).getType());
		for (Material mat : material) {
			// For example, a stone block beside the spot makes it unsafe, while air, water, lava,
			// long grass or a carpet does not.
			if (!(mat == Material.AIR || mat == Material.SNOW || mat == Material.GRASS_PATH || mat == Material.LONG_GRASS || mat == Material.FLOWER_POT || mat == Material.WATER || mat == Material.STATIONARY_WATER || mat == Material.LAVA || mat == Material.STATIONARY_LAVA || mat == Material.CHORUS_FLOWER || mat == Material.WEB || mat == Material.SAPLING || mat == Material.SUGAR_CANE || mat == Material.SIGN_POST || mat == Material.STONE_BUTTON || mat == Material.WOOD_BUTTON || mat == Material.CARPET || mat == Material.WOOD_PLATE || mat == Material.STONE_PLATE || mat == Material.IRON_PLATE || mat == Material.GOLD_PLATE || mat == Material.YELLOW_FLOWER)) {
				return false;
			}
		}
		return true;
	}

}
