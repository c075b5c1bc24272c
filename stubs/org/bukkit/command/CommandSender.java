// Stand-in for the Bukkit server's CommandSender: the console, with every permission.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		// The [console] tag is this stub's own.
		System.out.println("[console] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
