// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.Host;

/** The stand-in server creates the plugin after it has made its data folder known. */
public abstract class JavaPlugin implements Plugin {
	private final Host server = Host.host;
	private final File configFile = new File(server.dataFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		server.dataFolder.mkdirs();
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults from the bundled config.yml, so a key missing from the file
		// reads as 0, false or null.
		config = new FileConfiguration() {
		};
		config.load(configFile);
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}

	public Server getServer() {
		return server;
	}
}
