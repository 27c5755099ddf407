// Stand-in for the Bukkit API: the world the players stand in.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("Lightning strikes at " + location);
	}
}
