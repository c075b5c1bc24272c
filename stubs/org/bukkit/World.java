// Stand-in for the Bukkit server's World: prints what happens and where.
package org.bukkit;

public record World(String name) {
	/**
	 * These methods only print, whereas Bukkit's return a result and act on the world.
	 */
	public void strikeLightning(Location location) {
		System.out.println("Lightning in " + name + " at " + location);
	}

	public void createExplosion(Location location, float power) {
		System.out.println("Explosion of power " + power + " in " + name + " at " + location);
	}
}
