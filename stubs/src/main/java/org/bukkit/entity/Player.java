// Stand-in for the Bukkit API: a player; prints each change and message.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Server server;
	public final Inventory inventory = new Inventory();
	public final List<PotionEffect> effects = new ArrayList<>();
	public double health = 20;
	public int foodLevel = 20, fireTicks;
	public boolean online, banned, allowFlight, flying;
	public Location location = new Location(0, 64, 0);

	public class Inventory extends ArrayList<ItemStack> {
		public void addItem(ItemStack item) {
			add(item);
			say("inventory " + this);
		}

		@Override
		public void clear() {
			super.clear();
			say("inventory " + this);
		}
	}

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	private void say(String line) {
		System.out.println(name + " " + line);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public void sendMessage(String message) {
		say("sees: " + message);
	}

	/**
	 * No range check happens here. Bukkit throws IllegalArgumentException for health below zero or
	 * above the maximum.
	 */
	public void setHealth(double health) {
		say("health " + (this.health = health));
	}

	public void setFoodLevel(int foodLevel) {
		say("food " + (this.foodLevel = foodLevel));
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		say("effect " + effect);
	}

	public void kickPlayer(String message) {
		online = false;
		say("is kicked: " + message);
	}

	public void setBanned(boolean banned) {
		say("banned " + (this.banned = banned));
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		say("allowFlight " + (this.allowFlight = allowFlight));
	}

	public void setFlying(boolean flying) {
		say("flying " + (this.flying = flying));
	}

	/**
	 * This is always the loopback address on port 25565, unlike Bukkit, which gives the player's
	 * real connection.
	 */
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	public void setFireTicks(int fireTicks) {
		say("fireTicks " + (this.fireTicks = fireTicks));
	}

	public World getWorld() {
		return server.world;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		say("stands at " + (this.location = location));
	}
}
