package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Bukkit API stand-in: an event about a player, which a handler may cancel. */
public class PlayerEvent {
	public Player player;
	public boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	/**
	 * Every event here can be cancelled, unlike Bukkit's join events.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
