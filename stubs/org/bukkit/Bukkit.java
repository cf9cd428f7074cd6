// Stand-in Bukkit and Minecraft server, the start: enables plugin.yml's main, then plays typed lines:
// join NAME [PERMISSION...], NAME COMMAND [ARG...], move NAME, quit NAME.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server = new Bukkit();
	static List<Player> players = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored; Bukkit ties handlers to that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Only an exact case-insensitive name matches; Bukkit also tries a name prefix.
	 */
	public static Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
	/**
	 * Returns nothing; Bukkit returns the number of recipients.
	 */
	public static void broadcast(String message, String permission) { players.stream().filter(p -> p.hasPermission(permission)).forEach(p -> p.sendMessage(message)); }

	static void fire(Object event) throws Exception {
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		var descriptor = new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(descriptor.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var words = in.nextLine().split(" ");
			var player = getPlayer(words[1]);
			switch (words[0]) {
			case "join" -> players.add(new Player(words[1], List.of(words).subList(2, words.length)));
			case "move" -> fire(new PlayerMoveEvent(player));
			case "quit" -> {
				fire(new PlayerQuitEvent(player));
				players.remove(player);
			}
			default -> plugin.onCommand(getPlayer(words[0]), new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
