package org.bukkit.event.player;

/** Bukkit API stand-in. */
public class PlayerQuitEvent extends PlayerEvent {
}
