// Stand-in for the Bukkit server's Block.
package org.bukkit.block;

import org.bukkit.Location;

public record Block(Location location) {
	/**
	 * This returns the exact point, not the block corner that Bukkit gives.
	 */
	public Location getLocation() {
		return location;
	}
}
