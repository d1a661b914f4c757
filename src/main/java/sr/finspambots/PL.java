/*
 * Blocks chat and commands for each non-exempt player until they move far enough from where they
 * joined. Joining records the player and their join location. Each move event compares the
 * player's position with that location, and once it is past the threshold the player is moved from
 * newplayer to chatallowed. Quitting clears all three collections, so a player who rejoins must
 * move again.
 */
package sr.finspambots;

import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PL implements Listener {
	public FinSpamBots plugin;

	public PL(FinSpamBots plugin) {
		this.plugin = plugin;
	}

	/**
	 * Compared with Location.distance, which is straight-line distance in blocks and must be
	 * strictly greater, so a move of exactly 5 blocks still leaves chat blocked.
	 */
	public int Distance = 5; // Distance they need to move to be allowed to chat

	public HashMap<String, Location> playerloc = new HashMap<String, Location>();

	public HashSet<String> newplayer = new HashSet<String>();
	public HashSet<String> chatallowed = new HashSet<String>();

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();

		// Exemption is checked on every event, not stored, so a player who was op at join is never
		// added to newplayer and stays ungated even after losing op.
		if (player.isOp() || player.hasPermission("fsb.bypass")) {
			return;
		}

		newplayer.add(player.getName().toLowerCase());

		playerloc.put(player.getName().toLowerCase(), player.getLocation());

		return;
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();

		if (player.isOp() || player.hasPermission("fsb.bypass")) {
			return;
		}

		newplayer.remove(player.getName().toLowerCase());
		chatallowed.remove(player.getName().toLowerCase());
		playerloc.remove(player.getName().toLowerCase());

		return;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		if (player.isOp() || player.hasPermission("fsb.bypass")) {
			return;
		}

		if (newplayer.contains(player.getName().toLowerCase())) {
			Location currentloc = player.getLocation();
			// Never null here, because the join handler adds a name to newplayer and playerloc
			// together, and quit removes both together.
			Location fromloc = playerloc.get(player.getName().toLowerCase());

			// A move to another world starts the check again from there.
			if (currentloc.getWorld() != fromloc.getWorld())
				playerloc.put(player.getName().toLowerCase(), fromloc = currentloc);
			// Example: joining at (0,64,0) and walking to (4,64,4) gives about 5.66, which unlocks
			// chat; (3,64,3) gives about 4.24, which does not.
			if (currentloc.distance(fromloc) > Distance) {
				playerloc.remove(player.getName().toLowerCase());
				chatallowed.add(player.getName().toLowerCase());
				player.sendMessage(ChatColor.GREEN + 
						"You can now speak. Thanks for not being a bot!");
				newplayer.remove(player.getName().toLowerCase());
			}
		}

		return;
	}

	/**
	 * HIGH runs after LOW and NORMAL handlers, so this cancellation overrides theirs.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerChat(PlayerChatEvent event) {
		Player player = event.getPlayer();

		if (player.isOp() || player.hasPermission("fsb.bypass")) {
			return;
		}
		// Players never marked new, such as those online before this listener was registered, may
		// chat freely.
		if (chatallowed.contains(player.getName().toLowerCase()) || !newplayer.contains(player.getName().toLowerCase())) {
			return;
		}

		event.setCancelled(true);

		player.sendMessage(ChatColor.RED + 
				"You cannot speak. Try moving out from your lcoation for a little bit, then try again.");

		return;
	}
	
	// Blocks commands for new players who have not yet moved away from their join location
	
	@EventHandler
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();

		if (player.isOp() || player.hasPermission("fsb.bypass")) {
			return;
		}
		if (chatallowed.contains(player.getName().toLowerCase())) {
			return;
		}
		if (newplayer.contains(player.getName().toLowerCase())) {
		    event.setCancelled(true);
		player.sendMessage(ChatColor.RED + "You cannot issue commands. Try moving out from your location a little bit, then try again.");
		}
		return;
	}

}
