// Stand-in for server internals.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}
