// Stand-in for the Bukkit API: the priorities of an event handler.
package org.bukkit.event;

public enum EventPriority {
	HIGHEST
}
