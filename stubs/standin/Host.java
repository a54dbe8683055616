// Stand-in for a Bukkit 1.12 server and its console: loads the plugin as a server does; one flat world, one player.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager, BukkitScheduler, World {
	static final String HELP = "Verbs (README.md tells more): /<command>, op, deop, give, click, leftclick, set, put, horse, inv, dismount, kill, tick [n], quit";
	public static Host host;
	public final File dataFolder;
	public final CraftPlayer player = new CraftPlayer();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	final List<Entity> entities = new ArrayList<>();
	final Map<String, Material> blocks = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final List<Runnable> tasks = new ArrayList<>();
	long tick;

	/** Reads plugin.yml from the class path, registers its commands, creates its main class and enables it. */
	public Host(File dataFolder) throws ReflectiveOperationException {
		host = this;
		this.dataFolder = dataFolder;
		((Mob) player).location = new Location(this, 0.5, 64, 0.5);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new PluginCommand((String) name));
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Host(new File("target/server/plugins/Horse"));
		System.out.println("Horse is enabled. " + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				String out = host.run(line.trim());
				if (out != null)
					System.out.println(out);
			} catch (Exception e) {
				System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
			}
		}
	}

	/** One console line as a user types it; returns what the console prints besides the player's messages, or null. */
	public String run(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			PluginCommand command = commands.get(words[0].substring(1).toLowerCase());
			if (command == null)
				return "Unknown command.";
			// Slash commands always run with the player as sender, never the console.
			command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		} else if (words[0].equals("op") || words[0].equals("deop"))
			player.op = words[0].equals("op");
		else if (words[0].equals("give")) {
			ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()));
			if (words.length > 2) {
				ItemMeta meta = item.getItemMeta();
				meta.setLore(Arrays.asList(line.split(" ", 3)[2].split("\\|")));
				item.setItemMeta(meta);
			}
			player.getInventory().setItemInMainHand(item);
		} else if (words[0].equals("click") || words[0].equals("leftclick"))
			call(new PlayerInteractEvent(player, words[0].equals("click") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, player.getInventory().getItemInMainHand()));
		else if (words[0].equals("set"))
			player.getLocation().add(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).getBlock().setType(Material.valueOf(words[4].toUpperCase()));
		else if (words[0].equals("put"))
			ridden().inventory.setItem(words.length > 2 ? Integer.parseInt(words[2]) : ridden().inventory.firstEmpty(), new ItemStack(Material.valueOf(words[1].toUpperCase())));
		else if (words[0].equals("horse")) {
			Mob h = ridden();
			return String.format("%s '%s' color %s, style %s, speed %s, jump %s, health %s/%s, armor %s, saddle %s, invulnerable %s, chest %s, tamed %s, adult %s",
					h.type, h.name, h.color, h.style, h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue(), h.jump, h.health,
					h.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue(), h instanceof Horse ? h.inventory.slots[1] : null, h.inventory.slots[0], h.invulnerable, h.chest, h.tamed, h.adult);
		} else if (words[0].equals("inv"))
			return Arrays.stream(((Mob) player).inventory.slots).filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(", "));
		else if (words[0].equals("dismount")) {
			Mob h = ridden();
			call(new VehicleExitEvent((Vehicle) h, player));
			h.passengers.remove(player);
		} else if (words[0].equals("kill")) {
			Mob h = ridden();
			call(new EntityDeathEvent(h));
			h.remove();
		} else if (words[0].equals("tick"))
			for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
				// Time moves only here: no tick passes and no task runs until the console types
				// tick.
				tasks.forEach(Runnable::run);
				tick++;
			}
		else
			return HELP;
		return null;
	}

	/** The horse the player rides. */
	Mob ridden() {
		for (Entity each : entities)
			if (each.getPassengers().contains(player))
				return (Mob) each;
		throw new IllegalStateException(player.getName() + " rides no horse.");
	}

	/** Calls each registered listener's @EventHandler methods that take this event. */
	void call(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		// Always the one player, unlike Bukkit's list of everyone online.
		return Collections.singletonList(player);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin is ignored; Bukkit ties handlers to it and refuses a disabled plugin.
		listeners.add(listener);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long start = tick + delay;
		tasks.add(() -> {
			if (tick >= start && (tick - start) % period == 0)
				task.run();
		});
		return tasks.size();
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		if (type == EntityType.PLAYER || type == EntityType.DROPPED_ITEM)
			throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
		return add(type == EntityType.HORSE ? new Mob.HorseMob() : type == EntityType.DONKEY ? new Mob.DonkeyMob() : type == EntityType.MULE ? new Mob.MuleMob() : new Mob.OtherHorseMob(), type, loc);
	}

	public Item dropItem(Location loc, ItemStack item) {
		Mob.ItemMob drop = add(new Mob.ItemMob(), EntityType.DROPPED_ITEM, loc);
		drop.stack = item;
		System.out.println("[world] dropped " + item);
		return drop;
	}

	private <T extends Mob> T add(T mob, EntityType type, Location loc) {
		mob.type = type;
		mob.location = loc.clone();
		entities.add(mob);
		return mob;
	}

	/** A block of the flat world: AIR until set. */
	public static class FlatBlock implements Block {
		private final String key;
		private final int x, y, z;

		public FlatBlock(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			key = x + "," + y + "," + z;
		}

		public Block getRelative(BlockFace face) {
			return new FlatBlock(x + face.getModX(), y + face.getModY(), z + face.getModZ());
		}

		public Material getType() {
			// A real world has terrain; here only blocks placed with set are anything but AIR.
			return host.blocks.getOrDefault(key, Material.AIR);
		}

		public void setType(Material type) {
			host.blocks.put(key, type);
		}
	}
}
