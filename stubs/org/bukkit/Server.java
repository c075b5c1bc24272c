// Stand-in for the Bukkit server: runs the plug-in on lines "<sender> <command> <args...>".
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	// Players "name:permission,permission", at x = 10 * n in world n, look forward and down.
	public Server(String... names) throws Exception {
		for (String name : names) {
			List<String> words = List.of(name.split("[:,]"));
			Location spot = new Location(10 * players.size(), 0, 0, 45);
			players.put(words.get(0), new Player(words.get(0), words.subList(1, words.size()), new World("world" + players.size()), spot, this));
		}
		String main = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")).getMain();
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		// This matches the exact name only, whereas Bukkit's getPlayer also accepts a name prefix.
		return players.get(name);
	}

	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? new CommandSender() : getPlayer(words[0]);
		if (sender == null || words.length < 2 || !plugin.getDescription().getCommands().containsKey(words[1])) {
			System.out.println("Unknown player or command: " + line);
		} else {
			// The result of onCommand is dropped, while Bukkit sends the command's usage text when
			// it is false.
			plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
