package org.bukkit.entity;

import org.bukkit.Location;

/** Bukkit API stand-in: an online player, an operator when granted "op". */
public class Player {
	String name, granted;
	public Location location;

	public Player(String name, String granted) {
		this.name = name;
		this.granted = granted;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return granted.equals("op");
	}

	/**
	 * One grant only, unlike Bukkit's permissions.
	 */
	public boolean hasPermission(String permission) {
		return granted.equals(permission);
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		System.out.println(name + " is told: " + message);
	}
}
