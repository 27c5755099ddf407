// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = System.out::println;
	private final Map<String, Map<String, String>> commands;
	public final JavaPlugin plugin;
	public final World world = new World();

	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.handle(line);
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Only a whole name, in any case, is found here. Bukkit's getPlayer also matches an online
	 * player by the start of the name.
	 */
	public Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase());
		return player != null && player.online ? player : null;
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values())
			if (player.online)
				player.sendMessage(message);
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split(" +", 2);
		String rest = words.length > 1 ? words[1] : "";
		String name = words[0].equals("move") ? rest : words[0];
		Player player = getPlayer(name);
		if (words[0].startsWith("/")) {
			command(console, line.trim().substring(1));
		} else if (words[0].equals("join") && !rest.isEmpty()) {
			player = players.computeIfAbsent(rest.toLowerCase(), key -> new Player(rest, this));
			player.online = !player.banned;
			console.sendMessage(rest + (player.banned ? " is banned: refused." : " joined."));
		} else if (player == null) {
			console.sendMessage("Nobody online is named " + name + ".");
		} else if (words[0].equals("move")) {
			PlayerMoveEvent event = new PlayerMoveEvent(player);
			pluginManager.callEvent(event);
			Location from = player.getLocation();
			if (!event.isCancelled())
				player.teleport(new Location(from.x + 1, from.y, from.z));
		} else if (rest.startsWith("/")) {
			command(player, rest.substring(1));
		} else {
			PlayerChatEvent event = new PlayerChatEvent(player);
			pluginManager.callEvent(event);
			if (!event.isCancelled())
				broadcastMessage("<" + player.getName() + "> " + rest);
		}
	}

	private void command(CommandSender sender, String typed) {
		String[] words = typed.split(" +");
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet())
			if (command.getKey().equalsIgnoreCase(words[0])) {
				String usage = command.getValue() == null ? null : command.getValue().get("usage");
				// Only a command's own name from plugin.yml is matched. Bukkit also accepts the
				// aliases listed there.
				if (!plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length)) && usage != null)
					sender.sendMessage(usage.replace("<command>", words[0]));
				return;
			}
		sender.sendMessage("Unknown command");
	}
}
