// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only three of the Bukkit Server's methods.
 */
public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	Collection<? extends Player> getOnlinePlayers();
}
