// Stand-in for the Bukkit 1.12.2 API.
package org.bukkit.attribute;

public interface AttributeInstance {
	double getBaseValue();
	void setBaseValue(double value);
}
