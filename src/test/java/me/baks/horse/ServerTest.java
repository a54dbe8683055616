package me.baks.horse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** Loads the plugin into the stand-in server once per test class, each of which has its own JVM. */
abstract class ServerTest {

	static Path dataFolder;
	static CraftPlayer player;

	@BeforeAll
	static void start(@TempDir Path dir) throws Exception {
		dataFolder = dir;
		player = new Host(dir.toFile()).player;
	}

	/** Types the lines at the console; returns the player's messages, one a line. */
	static String run(String... lines) throws Exception {
		player.messages.clear();
		for (String line : lines)
			Host.host.run(line);
		return String.join("\n", player.messages);
	}

	/** Replaces text in the data folder's config.yml. */
	static void editConfig(String from, String to) throws Exception {
		Path file = dataFolder.resolve("config.yml");
		Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

}
