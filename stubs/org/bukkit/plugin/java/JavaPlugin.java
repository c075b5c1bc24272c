// Stand-in for the Bukkit server's JavaPlugin: plugin.yml, and config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	/**
	 * Unlike Bukkit, which throws unless its plugin class loader made the plugin, any class loader
	 * works here, and plugin.yml is read from it during construction.
	 */
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File file = new File("plugins/" + description.getName(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	private InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public void saveDefaultConfig() {
		try (InputStream in = getResource("config.yml")) {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream defaults = getResource("config.yml");
				InputStream in = file.exists() ? new FileInputStream(file) : null) {
			config = new FileConfiguration(in, defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
