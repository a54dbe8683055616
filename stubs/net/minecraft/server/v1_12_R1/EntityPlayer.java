// Stand-in for the v1_12_R1 server internals.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}
