/*
 * A Bukkit plugin that handles the /adsmite command for players. With no argument it prints a
 * credit line, and its help, reload and smite sub-commands print usage, reload config.yml, or
 * strike lightning. Smiting reads two config keys: ExplosionRadius, the explosion power, and
 * ExplosionBlockDamage, the text "true" or "false" that decides whether an explosion goes with the
 * lightning. The target is either the block the player is looking at or an online player named in
 * the second argument. Input that matches no branch falls through to a lookup in the static
 * commands map.
 */
package me.pelsania.advancedsmite;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AdvancedSmite extends JavaPlugin {

	public static AdvancedSmite plugin;
	/**
	 * Logs to the logger named "Minecraft", which is shared with the server.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	// Sub-commands, keyed by lower-case name
	public static Map<String, AdvancedSmite> commands = new HashMap<String, AdvancedSmite>();
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " is now disabled.");
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet, so it does
		// not overwrite a server owner's edits.
		saveDefaultConfig();
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is now enabled.");
		saveDefaultConfig();
		// copyDefaults(true) adds the bundled default values to the loaded configuration for any
		// keys the file lacks.
		getConfig().options().copyDefaults(true);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command blocks are turned away because every branch below needs the sender's
		// world, and the smite branch also needs a line of sight.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Error: You must be a player!");
			return true;
		}
		Player player = (Player) sender;
		World world = player.getWorld();
		// The label is compared without regard to case, so any other label skips straight to the
		// sub-command lookup at the end.
		if (commandLabel.equalsIgnoreCase("adsmite")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "AdvancedSmite" + ChatColor.RESET + ChatColor.GOLD + " - Made by " + ChatColor.RED + "Alex and Sam " + ChatColor.GOLD + "[v" + ChatColor.RED + "1.6" + ChatColor.GOLD + "]");
				sender.sendMessage(ChatColor.GRAY + "Use /" + ChatColor.RED + "adsmite help" + ChatColor.GRAY + ", for help");
				return true;
			}
			else if (args[0].equalsIgnoreCase("help")) {
				if (args.length > 1) {
					sender.sendMessage(ChatColor.RED + "Error: Too many arguments!");
					return true;
				}
				else if (args.length == 1) {
					player.sendMessage(ChatColor.RED + "<<<" + ChatColor.GRAY + ChatColor.BOLD + " AdvancedSmite " + ChatColor.GOLD + "[Help page " + "1/1] " + ChatColor.RED + ">>>");
					player.sendMessage(ChatColor.GOLD + "/adsmite smite" + ChatColor.GRAY +  ChatColor.BOLD + " * " + ChatColor.GRAY + "Strike lightning where you look");
					player.sendMessage(ChatColor.GOLD + "/adsmite smite <player>" + ChatColor.GRAY +  ChatColor.BOLD + " * " + ChatColor.GRAY + "Strike lightning on a player");
					player.sendMessage(ChatColor.GOLD + "/adsmite reload" + ChatColor.GRAY +  ChatColor.BOLD + " * " + ChatColor.GRAY + "Reloads the config.yml");
					player.sendMessage(ChatColor.GOLD + "/adsmite help" + ChatColor.GRAY +  ChatColor.BOLD + " * " + ChatColor.GRAY + "Shows this help page");
					return true;
				}
			}
			else if (args[0].equals("reload")) {
				if (!(player.hasPermission("advancedsmite.reload"))) {
					sender.sendMessage(ChatColor.RED + "You do not have permission!");
					return true;
				}
				if (player.hasPermission("advancedsmite.reload")) {
					if (args.length > 1) {
						sender.sendMessage(ChatColor.RED + "Error: Too many arguments!");
						return true;
					}
					else if (args.length == 1) {
						// reloadConfig reads config.yml from disk again, so later smites use the
						// new ExplosionRadius and ExplosionBlockDamage values.
						reloadConfig();
						player.sendMessage(ChatColor.GRAY + "Config reloaded has" + ChatColor.GREEN + " succesfully " + ChatColor.GRAY + "been reloaded");
						return true;
					}
				}
			}
			else if (args[0].equalsIgnoreCase("smite")) {
				// Only the bare "smite" form is handled here; "smite <player>" has two arguments
				// and is handled by the block after this chain.
				if (args.length == 1) {
					if (!(sender.hasPermission("advancedsmite.smite"))) {
						sender.sendMessage(ChatColor.RED + "You do not have permission!");
						return true;
					}
					if (sender.hasPermission("advancedsmite.smite")) {
						// A null transparency set means only air is looked through, and the search
						// stops at 50 blocks.
						Block targetblock = player.getTargetBlock(null, 50);
						// getInt yields 0 when the key is absent.
						int explosionRadius = getConfig().getInt("ExplosionRadius");
						Location location = targetblock.getLocation();
						String explosionBlockDamage = getConfig().getString("ExplosionBlockDamage");
						// A value other than true or false matches neither branch. For example,
						// args ["smite"] with the value "yes" skips both argument-count checks
						// below and reaches the sub-command lookup.
						if (explosionBlockDamage.equalsIgnoreCase("true")) {
							world.strikeLightning(location);
							world.createExplosion(location, explosionRadius);
							return true;
						}
						else if(explosionBlockDamage.equalsIgnoreCase("false")) {
							world.strikeLightning(location);
							return true;
						}
					}
				}
			}
			// Reached for any first argument that did not return above, so a two-argument form
			// such as "smite Steve" targets the online player named in the second argument.
			if (args.length == 2) {
				if (!(sender.hasPermission("advancedsmite.smite"))) {
					sender.sendMessage(ChatColor.RED + "You do not have permission!");
					return true;
				}
				else if (player.getServer().getPlayer(args[1]) != null) {
					Player targetplayer = player.getServer().getPlayer(args[1]);
					int explosionRadius = getConfig().getInt("ExplosionRadius");
					Location location = targetplayer.getLocation();
					// The world is switched to the target's, because the target may be in a
					// different world from the sender.
					world = targetplayer.getWorld();
					String explosionBlockDamage = getConfig().getString("ExplosionBlockDamage");
					if (explosionBlockDamage.equalsIgnoreCase("true")) {
						// In this branch the explosion comes before the lightning.
						world.createExplosion(location, explosionRadius);
						world.strikeLightning(location);
						player.sendMessage(ChatColor.GRAY + "Smiting player " + ChatColor.RED + targetplayer.getDisplayName());
						return true;
					}
					else if (explosionBlockDamage.equalsIgnoreCase("false")) {
						world.strikeLightning(location);
						player.sendMessage(ChatColor.GRAY + "Smiting player " + ChatColor.RED + targetplayer.getDisplayName());
						return true;
					}
				}
				else if (player.getServer().getPlayer(args[1]) == null) {
					player.sendMessage(ChatColor.RED + "Error: The player is offline.");
					return true;
				}
			}
			else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Error: Too many arguments!");
				return true;
			}
		}
		// Reached when the label was not adsmite or when no branch above returned.
		AdvancedSmite command = getSubCommand(args[0]);
		if (command == null) {
			sender.sendMessage(ChatColor.RED + "Invalid command:" + ChatColor.GRAY +" Use /adsmite help");
			return true;
		}
		// A registered sub-command makes this return false, which makes Bukkit show the command's
		// usage text.
		return false;
	}
	
	final public static AdvancedSmite getSubCommand(final String name)
	{
	// The name is lower-cased before the lookup, so callers match keys stored in lower case
	// whatever case they type.
	return commands.get(name.toLowerCase());
	}
}
