// Stand-in for the Bukkit API.
package org.bukkit.event.vehicle;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;

public class VehicleExitEvent extends Event {
	private final Vehicle vehicle;
	private final LivingEntity exited;

	/**
	 * Bukkit's exit event can be cancelled; this one cannot.
	 */
	public VehicleExitEvent(Vehicle vehicle, LivingEntity exited) {
		this.vehicle = vehicle;
		this.exited = exited;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public LivingEntity getExited() {
		return exited;
	}
}
