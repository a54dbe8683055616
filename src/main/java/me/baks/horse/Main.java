/*
 * Starts the plugin: copies the default config if absent, binds the horse command, registers the
 * listener and schedules the trail task.
 */
package me.baks.horse;

import java.util.HashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	static Main plugin;
	// player name to the chosen effect, written by Commands
	HashMap<String, String> effects = new HashMap<>();

	@Override
	public void onEnable() {
		// First, because Events and EffectTask copy Main.plugin into their own static fields when
		// the new calls below first load them.
		plugin = this;
		saveDefaultConfig();
		getCommand("horse").setExecutor(new Commands());
		getServer().getPluginManager().registerEvents(new Events(), this);
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new EffectTask(), 0, 2);
	}

}
