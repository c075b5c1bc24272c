// Stand-in for the Bukkit server's Location: a point, and the pitch of a view to +z.
package org.bukkit;

public class Location {
	public final double x, y, z, pitch;

	public Location(double x, double y, double z, double pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.pitch = pitch;
	}

	@Override
	public String toString() {
		return (int) Math.floor(x) + ", " + (int) Math.floor(y) + ", " + (int) Math.floor(z);
	}
}
