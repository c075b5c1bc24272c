// Stand-in for the Bukkit server's ChatColor: the formatting codes the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GRAY, GOLD, RED, GREEN, BOLD, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "76calr".charAt(ordinal());
	}
}
