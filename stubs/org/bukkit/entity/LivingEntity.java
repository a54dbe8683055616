// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

/**
 * Declares these directly, unlike Bukkit's Attributable and Damageable.
 */
public interface LivingEntity extends Entity {
	AttributeInstance getAttribute(Attribute attribute);
	void setHealth(double health);
}
