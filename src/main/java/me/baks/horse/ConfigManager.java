/*
 * Holds the plugin's settings as static fields copied out of the Bukkit config: numbers and flags
 * from Configurations, chat messages from Messages with '&' color codes turned into section-sign
 * codes, and raw lore keys from Attributes. The fields are filled when the class is first loaded
 * and are filled again by reloadConfig. Other classes read the fields directly, so they see the
 * new values as soon as a reload has run.
 */
package me.baks.horse;

import org.bukkit.ChatColor;

public class ConfigManager {

	/**
	 * This is copied once, when the class loads, so Main.plugin must already be set before any
	 * field here is first touched, or every initializer below fails.
	 */
	static Main plugin = Main.plugin;

	/**
	 * Bukkit's getInt and getBoolean give 0 and false for a missing path, so an absent
	 * Cooldown.Time means no wait at all.
	 */
	static int ITEM_ID = plugin.getConfig().getInt("Configurations.ID");
	static int COOLDOWN_TIME = plugin.getConfig().getInt("Configurations.Cooldown.Time");
	static boolean COOLDOWN_ENABLE = plugin.getConfig().getBoolean("Configurations.Cooldown.Enable");
	static boolean EFFECTS = plugin.getConfig().getBoolean("Configurations.Effects");
	static boolean RIGHT_CLICK = plugin.getConfig().getBoolean("Configurations.RightClickActivate");

	/**
	 * translateAlternateColorCodes swaps '&' for the section sign when a valid code follows it, so
	 * "&aSpawned" becomes "§aSpawned"; any other '&' is left alone.
	 */
	static String MSG_SPAWNED = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Spawned"));
	static String MSG_NEED_EFFECT = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.NeedEffect"));
	static String MSG_KILLED = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Killed"));
	static String MSG_DISMOUNT = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Dismount"));
	static String MSG_EFFECT_SET = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_effect_set"));
	static String MSG_NOT_FOUND = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_not_found"));
	static String MSG_NO_PEX = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.NoPex"));
	static String MSG_LOCATION_NO_SAFE = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.PlaceNotSafe"));

	static String COOLDOWN_MSG = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Cooldown"));
	static String CMD_1 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_1"));
	static String CMD_2 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_2"));

	/**
	 * These keys are not color-translated, because Utils matches them as plain text inside item
	 * lore; with Name set to "Name", the lore line "Name: Bob" yields "Bob".
	 */
	static String STATS_NAME = plugin.getConfig().getString("Attributes.Name");
	static String STATS_COLOR = plugin.getConfig().getString("Attributes.Color");
	static String STATS_STYLE = plugin.getConfig().getString("Attributes.Style");
	static String STATS_VARIANT = plugin.getConfig().getString("Attributes.Variant");
	static String STATS_SPEED = plugin.getConfig().getString("Attributes.Speed");
	static String STATS_JUMP = plugin.getConfig().getString("Attributes.Jump");
	static String STATS_HEALTH = plugin.getConfig().getString("Attributes.Health");
	static String STATS_ARMOR = plugin.getConfig().getString("Attributes.Armor");
	static String STATS_INVULNERABLE = plugin.getConfig().getString("Attributes.Invulnerable");
	static String STATS_INVENTORY = plugin.getConfig().getString("Attributes.Inventory");

	/**
	 * This reads the config already held in memory, so a changed file is only seen if
	 * plugin.reloadConfig() ran first, as the reload command does. Each assignment mirrors a field
	 * initializer above, and a field added to one list but not the other keeps its load-time value
	 * after a reload.
	 */
	static void reloadConfig() {
		ITEM_ID = plugin.getConfig().getInt("Configurations.ID");
		COOLDOWN_TIME = plugin.getConfig().getInt("Configurations.Cooldown.Time");
		COOLDOWN_ENABLE = plugin.getConfig().getBoolean("Configurations.Cooldown.Enable");
		EFFECTS = plugin.getConfig().getBoolean("Configurations.Effects");
		RIGHT_CLICK = plugin.getConfig().getBoolean("Configurations.RightClickActivate");

		MSG_SPAWNED = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Spawned"));
		MSG_NEED_EFFECT = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.NeedEffect"));
		MSG_KILLED = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Killed"));
		MSG_DISMOUNT = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Dismount"));
		MSG_EFFECT_SET = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_effect_set"));
		MSG_NOT_FOUND = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_not_found"));
		MSG_NO_PEX = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.NoPex"));
		MSG_LOCATION_NO_SAFE = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.PlaceNotSafe"));

		COOLDOWN_MSG = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Cooldown"));
		CMD_1 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_1"));
		CMD_2 = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.CMD_2"));

		STATS_NAME = plugin.getConfig().getString("Attributes.Name");
		STATS_COLOR = plugin.getConfig().getString("Attributes.Color");
		STATS_STYLE = plugin.getConfig().getString("Attributes.Style");
		STATS_VARIANT = plugin.getConfig().getString("Attributes.Variant");
		STATS_SPEED = plugin.getConfig().getString("Attributes.Speed");
		STATS_JUMP = plugin.getConfig().getString("Attributes.Jump");
		STATS_HEALTH = plugin.getConfig().getString("Attributes.Health");
		STATS_ARMOR = plugin.getConfig().getString("Attributes.Armor");
		STATS_INVULNERABLE = plugin.getConfig().getString("Attributes.Invulnerable");
		STATS_INVENTORY = plugin.getConfig().getString("Attributes.Inventory");
	}

}
