// Stand-in for the CraftBukkit 1.12 player: the stand-in server's one player.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.entity.Player;

import standin.Mob;

public class CraftPlayer extends Mob implements Player {
	private final EntityPlayer handle = new EntityPlayer();
	public final List<String> messages = new ArrayList<>();
	public boolean op;

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + getName() + "] " + message);
	}

	@Override
	public String getName() {
		return "Steve";
	}

	@Override
	public boolean hasPermission(String name) {
		// Ignores the node: every permission is granted exactly when op, unlike Bukkit's per-node
		// checks.
		return op;
	}

	@Override
	public boolean isOp() {
		return op;
	}
}
