/*
 * Runs a set of player-only admin and fun chat commands for a Bukkit server, all dispatched from
 * one onCommand chain that compares the command name case-insensitively. The mute and freeze
 * commands only add or remove player names in the shared public lists. The PlayerListener created
 * here, and registered in onEnable, reads those lists to cancel chat and movement. Most targeted
 * commands resolve their single argument to an online player and stop with a message when that
 * lookup gives null.
 */
package me.galvemex.test;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	/**
	 * Built at construction with this plugin so it can read the mute and freeze lists; it receives
	 * no events until onEnable registers it.
	 */
	private PlayerListener playerListener = new PlayerListener(this);
	/**
	 * Names of muted players; /mute toggles membership and the listener checks it on every chat
	 * event, matching by exact name string.
	 */
	public ArrayList<String> mute = new ArrayList<String>();
	/**
	 * Names of frozen players, toggled by /freeze; the listener cancels each move event for them.
	 */
	public ArrayList<String> freeze = new ArrayList<String>();
	public ArrayList<String> sneak = new ArrayList<String>();
	public ArrayList<String> players = new ArrayList<String>();
	/**
	 * One flag for all players: it records only the last /fly toggle, so if A enables flight and B
	 * then disables it, the flag reads false while A still flies.
	 */
	public boolean fly = false;

	@Override
	public void onEnable() {

		System.out.println("[SimpleCommands] enabled.");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this.playerListener, this);
	}

	@Override
	public void onDisable() {

		System.out.println("[SimpleCommands] disabled.");
	}

	@Override
	public boolean onCommand(CommandSender sender,
			org.bukkit.command.Command cmd, String label, String[] args) {
		// Console and command blocks are refused; returning false makes Bukkit also print the
		// command's usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player!");
			return false;
		}
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("about")) {
			player.sendMessage(ChatColor.DARK_GRAY
					+ "[SimpleCommands]\nCoded by:SampleDev");
		} else if (cmd.getName().equalsIgnoreCase("Heal"))
		{
			if (args.length != 1) {
				player.sendMessage(ChatColor.DARK_RED + "/Heal <player>");
				return true;
			}
			// Looks up an online player by the given name; null when nobody online matches, which
			// the next branch handles.
			Player user = player.getServer().getPlayer(args[0]);
			if (user == null) {
				player.sendMessage("Invalid Player \n Usage: /heal <player>");
				return true;
			} else {
				// 20 health points is a full ten hearts for a default player.
				user.setHealth(20);
				player.sendMessage(ChatColor.DARK_GRAY + "Healed "
						+ user.getName());
				user.sendMessage(ChatColor.DARK_GRAY
						+ "You have been healed. ");
			}
		} else if (cmd.getName().equalsIgnoreCase("Feed"))
		{
			if (args.length != 1) {
				player.sendMessage(ChatColor.DARK_RED + "/Feed <player>");
				return true;
			}
			Player user = player.getServer().getPlayer(args[0]);
			if (user == null) {
				player.sendMessage("Invalid Player \n Usage: /feed <player>");
				return true;
			}

			else {
				// 20 is a full hunger bar; saturation is not touched.
				user.setFoodLevel(20);
				player.sendMessage(ChatColor.DARK_GRAY + "Fed "
						+ user.getDisplayName());
				user.sendMessage(ChatColor.DARK_GRAY
						+ "Nom nom nom nom, your belly feels better.");
			}
		} else if (cmd.getName().equalsIgnoreCase("kill"))
		{
			if (args.length != 1) {
				player.sendMessage(ChatColor.DARK_RED + "/kill <player>");
				return true;
			}
			Player user = player.getServer().getPlayer(args[0]);
			if (user == null) {
				player.sendMessage("Invalid Player \n Usage: /kill <player>");
				return true;
			} else {
				user.setHealth(0);
				player.sendMessage(ChatColor.DARK_GRAY + "Killed "
						+ user.getName());
			}
		} else if (cmd.getName().equalsIgnoreCase("Mute"))
		{
			// Any argument count other than one falls through to return false, so Bukkit shows the
			// usage text.
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage("Invalid Player \n Usage: /mute <player>");
					return true;
				} else if (mute.contains(user.getName())) {
					player.sendMessage(ChatColor.DARK_RED + "Un-muted " + ChatColor.BLUE + user.getName());
					mute.remove(user.getName());
					return true;
				} else {
					mute.add(user.getName());
					player.sendMessage(ChatColor.DARK_RED + "Muted " + ChatColor.BLUE + user.getName());
					user.sendMessage(ChatColor.DARK_RED + "You have been muted.");
					return true;
				}
			}
			return false;
		} else if (cmd.getName().equalsIgnoreCase("freeze"))
		{
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage(ChatColor.DARK_RED + "Invalid Player \n Usage: /freeze <player>");
					return true;
				} else if (freeze.contains(user.getName())) {
					player.sendMessage(ChatColor.DARK_RED + "Un-froze " + ChatColor.BLUE + user.getName());
					freeze.remove(user.getName());
				} else {
					freeze.add(user.getName());
					player.sendMessage(ChatColor.DARK_RED + "Froze " + ChatColor.BLUE + user.getName());
				}
				return true;
			} else {
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("weapon")) {
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage("Invalid Player \n Usage: /weapon <player>");
					return false;
				} else {
					ItemStack dwep = new ItemStack(Material.DIAMOND_SWORD, 1);
					user.getInventory().addItem(dwep);
					player.sendMessage(ChatColor.DARK_GRAY
							+ "Gave a weapon to: " + user.getName());
					return true;
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "/weapon <player>");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("unknowncommand")) {
			// Affects the sender themself and ignores arguments: 1000 ticks is 50 seconds at 20
			// ticks per second, and amplifier 3 means effect level four.
			ItemStack cookie = new ItemStack(Material.COOKIE, 16);
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,
					1000, 3));
			player.addPotionEffect(new PotionEffect(
					PotionEffectType.BLINDNESS, 1000, 3));
			player.sendMessage(ChatColor.GOLD
					+ "You feel something touch you... then, \n it slips something into your pocket...");
			player.getInventory().addItem(cookie);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("kickban")) {
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage(ChatColor.GRAY + "Invalid Player \n Usage: /kickban <player>");
					return true;
				} else {
					player.sendMessage(ChatColor.DARK_RED + "Kick-banned " + ChatColor.GREEN + user.getName() + ChatColor.DARK_RED + " D:!");
					// Kicks first, then marks the same Player object as banned; the broadcast
					// names the sender as the one who issued it.
					user.kickPlayer(ChatColor.DARK_RED + "You have been kick-banned.");
					user.setBanned(true);
					getServer().broadcastMessage(ChatColor.RED + "Player: "
							+ ChatColor.GREEN + player.getName() + ChatColor.RED
							+ " Kick-Banned: " + ChatColor.GREEN + user.getName());
					return true;
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "/kickban <player>");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("robkick")) {
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage(ChatColor.GRAY + "Invalid Player \n Usage: /robkick <player>");
					return true;
				} else {
					// The inventory is cleared before the kick, so the items are already gone when
					// the player disconnects.
					user.getInventory().clear();
					user.kickPlayer(ChatColor.DARK_RED + "You have been caught by the police.. doing something naughty. " + "Your inventory has been " + ChatColor.ITALIC + "cleared.");
					getServer().broadcastMessage(ChatColor.RED + "Player: "
							+ ChatColor.GREEN + player.getName() + ChatColor.RED
							+ " Kick-Robbed: " + ChatColor.GREEN + user.getName());
					return true;
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "/robkick <player>");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("fly")) {
			// Decides by the player's current allow-flight state, so the command flips it: off
			// becomes allowed and flying, on becomes neither.
			if (player.getAllowFlight() != true) {
				fly = true;
				player.sendMessage(ChatColor.GRAY + "Fly enabled.");
				player.setAllowFlight(true);
				player.setFlying(true);
				return true;
			} else {
				player.sendMessage(ChatColor.GRAY + "Fly disabled.");
				fly = false;
				player.setAllowFlight(false);
				player.setFlying(false);
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("ip")) {
			if (args.length == 1) {
				Player user = player.getServer().getPlayer(args[0]);
				if (user == null) {
					player.sendMessage(ChatColor.GRAY + "Invalid Player \n Usage: /ip <player>");
					return true;
				} else {
					// getAddress gives a socket address, so the text shows the address together
					// with its port.
					player.sendMessage(ChatColor.GREEN + "The IP for: "
							+ ChatColor.RED + user.getName() + ChatColor.GREEN
							+ " is " + user.getAddress());
					return true;
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "/ip <player>");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("ragequit")) {
			// Exactly one argument does nothing; zero, two or more arguments broadcast the
			// rage-quit and kick the sender.
			if (args.length == 1) {
				return true;
			} else {
				getServer().broadcastMessage(
						ChatColor.RED + "Player: " + ChatColor.GREEN
								+ player.getName() + ChatColor.RED
								+ " rage-quit");
				player.kickPlayer(ChatColor.DARK_RED + "You have rage-quit!");
				return true;
			}
		}else if(cmd.getName().equalsIgnoreCase("ignite")){
			// A missing name returns false for the usage text; arguments beyond the first are
			// ignored, and an unknown name silently returns true.
			if (args.length == 0) {
				return false;
			}
			Player target = player.getServer().getPlayer(args[0]); 
			if (target == null) {
				return true;
			}
			// 10000 fire ticks is 500 seconds of burning at 20 ticks per second, unless the fire
			// is put out.
			target.setFireTicks(10000); 
			return true;
		}else if(cmd.getName().equalsIgnoreCase("smite")){
			if (args.length == 0) {
				return false;
			}
			Player target = player.getServer().getPlayer(args[0]); 
			if (target == null) {
				return true;
			}
			// Strikes real lightning at the target's location, so damage and fire follow the
			// game's normal lightning rules.
			target.getWorld().strikeLightning(target.getLocation());
			return true;
		}
		// Reached by about, heal, feed and kill after they succeed, and by any command name not
		// matched above.
		return true;
	}
}
