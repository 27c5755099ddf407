// Stand-in for the Bukkit API: the kinds of item.
package org.bukkit;

public enum Material {
	COOKIE, DIAMOND_SWORD
}
