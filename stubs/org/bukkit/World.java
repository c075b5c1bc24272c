// Stand-in for the Bukkit server's World: prints what happens and where.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("Lightning at " + location);
	}

	public void createExplosion(Location location, float power) {
		System.out.println("Explosion of power " + power + " at " + location);
	}
}
