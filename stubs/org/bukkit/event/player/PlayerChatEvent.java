package org.bukkit.event.player;

/** Bukkit API stand-in. */
public class PlayerChatEvent extends PlayerEvent {
}
