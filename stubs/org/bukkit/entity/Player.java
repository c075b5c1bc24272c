// Stand-in for the Bukkit server's Player: prints what it is sent.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final String name;
	private final List<String> permissions;
	private final World world;
	private final Location location;
	private final Server server;

	public Player(String name, List<String> permissions, World world, Location location, Server server) {
		this.name = name;
		this.permissions = permissions;
		this.world = world;
		this.location = location;
		this.server = server;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	// Walks from the eyes along the view to y < 0 or maxDistance.
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// The yaw is fixed toward +z and the transparent set is ignored, so no blocks are tested,
		// unlike Bukkit, which stops at the first block not in the set.
		double pitch = Math.toRadians(location.pitch());
		Location spot = location;
		for (int i = 1; i <= maxDistance && spot.y() >= 0; i++) {
			spot = new Location(location.x(), location.y() + 1.62 - i * Math.sin(pitch), location.z() + i * Math.cos(pitch), 0);
		}
		return new Block(spot);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public Server getServer() {
		return server;
	}

	public String getDisplayName() {
		return name;
	}
}
