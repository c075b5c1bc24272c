// Stand-in for the Bukkit server's Command.
package org.bukkit.command;

/**
 * This class carries nothing, whereas Bukkit's Command has a name, usage and permission.
 */
public class Command {
}
