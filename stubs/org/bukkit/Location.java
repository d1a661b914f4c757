package org.bukkit;

/** Bukkit API stand-in: a spot in the server's one world. */
public class Location {
	double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Object getWorld() {
		return null;
	}

	/**
	 * Skips Bukkit's same-world check.
	 */
	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}
}
