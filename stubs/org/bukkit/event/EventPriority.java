package org.bukkit.event;

/** Bukkit API stand-in: handlers run in this order. */
public enum EventPriority {
	/**
	 * Bukkit also has LOWEST, LOW, HIGHEST and MONITOR.
	 */
	NORMAL, HIGH
}
