// Stand-in for server internals.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutWorldParticles implements Packet<PlayerConnection> {
	public final EnumParticle particle;
	public final float x, y, z;
	public final int count;

	/**
	 * Keeps only particle, position and count; the server's packet also sends longDistance,
	 * offsets, speed and data.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
		this.count = count;
	}

	@Override
	public String toString() {
		return String.format("%s at %.2f %.2f %.2f x%d", particle, x, y, z, count);
	}
}
