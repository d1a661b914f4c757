package org.bukkit;

/** Bukkit API stand-in: as text each colour gives its colour code. */
public enum ChatColor {
	/**
	 * Only two of Bukkit's colours exist here.
	 */
	GREEN('a'), RED('c');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}
}
