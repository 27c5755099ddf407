// Stand-in for the Bukkit API: chat colours, written into a message as "§" and a code.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
