/*
 * Prints each input line after its handlers have run by priority, prefixed by whether the event
 * ended cancelled.
 */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit server stand-in, its own plugin manager: runs the plug-in that plugin.yml names on one player
 * event per input line. A player is online from their first line; only "join" fires a join.
 */
public class Server {
	HashMap<Method, Listener> handlers = new HashMap<Method, Listener>();

	/**
	 * Unlike Bukkit, which gives a separate PluginManager, this returns the server itself, and
	 * registerEvents ignores its plugin argument.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = new Server();
		plugin.description = description;
		plugin.onEnable();
		HashMap<String, Player> players = new HashMap<String, Player>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			boolean join = w[0].equals("join"), move = w[0].equals("move");
			Player player = players.get(w[1]);
			if (join || player == null)
				players.put(w[1], player = new Player(w[1], join && w.length > 5 ? w[5] : ""));
			if (join || move)
				player.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]),
						Double.parseDouble(w[4]));
			PlayerEvent event = join ? new PlayerJoinEvent() : move ? new PlayerMoveEvent()
					: w[0].equals("chat") ? new PlayerChatEvent()
					: w[0].equals("command") ? new PlayerCommandPreprocessEvent() : new PlayerQuitEvent();
			event.player = player;
			for (EventPriority p : EventPriority.values())
				for (Method m : plugin.server.handlers.keySet())
					if (m.getAnnotation(EventHandler.class).priority() == p && m.getParameterTypes()[0].isInstance(event))
						m.invoke(plugin.server.handlers.get(m), event);
			System.out.println((event.cancelled ? "cancelled: " : "passed: ") + line);
		}
		plugin.onDisable();
	}
}
