/*
 * Cancels chat from players whose names are in the plugin's mute list and movement from those in
 * its freeze list, telling the player each time; both handlers run at HIGHEST priority.
 */
package me.galvemex.test;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {
public Main plugin;
public PlayerListener(Main instance) {
plugin = instance;
}
@EventHandler(priority = EventPriority.HIGHEST)
public void onPlayerChat(PlayerChatEvent c){
if(plugin.mute.contains(c.getPlayer().getName())){
c.setCancelled(true);
c.getPlayer().sendMessage(ChatColor.DARK_RED + "You are muted.");
}
}
@EventHandler(priority = EventPriority.HIGHEST)
public void onPlayerMove(PlayerMoveEvent c){
	// Every move event, including turning the head, is cancelled and re-sends the message.
	if(plugin.freeze.contains(c.getPlayer().getName())){
		c.setCancelled(true);
		c.getPlayer().sendMessage(ChatColor.DARK_RED + "You are Frozen.");
	}
}
}
