/*
 * Handles the plugin command: "effect" lists or selects a particle for the sender, "reload"
 * re-reads the config, and anything else prints the two usage lines from ConfigManager.
 */
package me.baks.horse;

import org.bukkit.Particle;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	static Main plugin = Main.plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		String name = sender.getName();
		if (args.length >= 1 && args[0].equalsIgnoreCase("effect")) {
			if (args.length == 1) {
				StringBuilder sb = new StringBuilder();
				for (Particle each : Particle.values()) {
					sb.append(each.toString() + ", ");
				}
				sb.append("DISABLED");
				
				sender.sendMessage(sb.toString());
				return true;
			} else if (args.length == 2) {
				// Uppercasing lets "flame" match the Particle constant FLAME and gives the
				// permission node horse.effect.FLAME.
				args[1] = args[1].toUpperCase();
				if (checkEffect(args[1])) {
					if (!sender.hasPermission("horse.effect." + args[1]) && !sender.hasPermission("horse.effect.*")) {
						sender.sendMessage(ConfigManager.MSG_NO_PEX);
						return true;
					} else {
						// The choice is stored in plugin.effects under the sender's name, and
						// "DISABLED" is stored like any particle.
						plugin.effects.put(name, args[1]);
						sender.sendMessage(ConfigManager.MSG_EFFECT_SET.replace("%effect", args[1]));
						return true;
					}
				} else {
					sender.sendMessage(ConfigManager.MSG_NOT_FOUND);
					return true;
				}
			}
		} else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if (!sender.hasPermission("horse.reload") && !sender.isOp()) {
				sender.sendMessage(ConfigManager.MSG_NO_PEX);
			} else {
				// The order matters: the file is re-read, then written back, and only then copied
				// into ConfigManager's static fields.
				plugin.reloadConfig();
				plugin.saveConfig();
				ConfigManager.reloadConfig();
				sender.sendMessage("§2Config reloaded!");
				return true;
			}
		} else {
			sender.sendMessage(ConfigManager.CMD_1);
			sender.sendMessage(ConfigManager.CMD_2);
			return true;
		}
		
		// This is reached by a refused reload, which has already sent MSG_NO_PEX, and by "effect"
		// with three or more arguments, which gets no reply.
		return true;
	}

	private boolean checkEffect(String effect) {
		if (effect.equals("DISABLED"))
			return true;
		
		try {
			Particle.valueOf(effect);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
