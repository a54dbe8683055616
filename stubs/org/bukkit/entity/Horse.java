// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse extends AbstractHorse {
	enum Color {
		WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN
	}

	enum Style {
		NONE, WHITE, WHITEFIELD, WHITE_DOTS, BLACK_DOTS
	}

	/**
	 * Only setters appear, with no getColor or getStyle.
	 */
	void setColor(Color color);
	void setStyle(Style style);
	@Override
	HorseInventory getInventory();
}
