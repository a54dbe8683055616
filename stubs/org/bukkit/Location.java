// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

import standin.Host;

public class Location implements Cloneable {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		// Ignores the world, unlike Bukkit; reads Host's flat block map at the floored
		// coordinates.
		return new Host.FlatBlock((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}
}
