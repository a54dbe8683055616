// Stand-in for server internals.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

/** Keeps each packet for the tests and prints it on the console. */
public class PlayerConnection {
	public final List<Packet<?>> sent = new ArrayList<>();

	public void sendPacket(Packet<?> packet) {
		sent.add(packet);
		System.out.println("[packet] " + packet);
	}
}
