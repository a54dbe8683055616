// Stand-in for the Bukkit 1.12.2 API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {
	PlayerInventory getInventory();
}
