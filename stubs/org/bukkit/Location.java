// Stand-in for the Bukkit server's Location: a point, and the pitch of a view to +z.
package org.bukkit;

public record Location(double x, double y, double z, double pitch) {
	/**
	 * Unlike Bukkit's Location, toString gives only the floored block coordinates.
	 */
	@Override
	public String toString() {
		return (int) Math.floor(x) + ", " + (int) Math.floor(y) + ", " + (int) Math.floor(z);
	}
}
