/*
 * Runs the plug-in's commands end to end against the stub server by feeding it console lines, then
 * checks what gets printed and how player fields change. Before each test, standard output is
 * redirected into a buffer and a fresh server has Ann and Bob join. run() clears that buffer,
 * passes each line to Server.handle in order and returns what was printed. Lines take the forms
 * "join Name", "move Name", "Name text" or "Name /command", and a bare leading "/" sends the
 * command from the console.
 */
package me.galvemex.test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player ann, bob;

	@Before
	public void start() throws Exception {
		// All stub output goes through System.out, so this buffer is what run() returns and what
		// the assertions search.
		System.setOut(new PrintStream(out, true));
		server = new Server();
		run("join Ann", "join Bob");
		ann = server.getPlayer("Ann");
		// The lower case is deliberate: getPlayer lowers the name before looking it up, so "bob"
		// still finds Bob.
		bob = server.getPlayer("bob");
	}

	private String run(String... lines) throws Exception {
		// The buffer is cleared first, so the result holds only output from these lines and not
		// from the joins in start().
		out.reset();
		for (String line : lines)
			server.handle(line);
		return out.toString();
	}

	@Test
	public void about() throws Exception {
		assertTrue(run("Ann /about").contains("Coded by:SampleDev"));
	}

	@Test
	public void heal() throws Exception {
		bob.health = 5;
		run("Ann /heal Bob");
		assertEquals(20, bob.health, 0);
	}

	@Test
	public void feed() throws Exception {
		bob.foodLevel = 5;
		run("Ann /feed Bob");
		assertEquals(20, bob.foodLevel);
	}

	@Test
	public void kill() throws Exception {
		run("Ann /kill Bob");
		assertEquals(0, bob.health, 0);
	}

	@Test
	public void mute() throws Exception {
		// /mute toggles. The first call cancels Bob's chat, and the second /mute below lifts it,
		// so his chat then reaches Ann.
		assertTrue(run("Ann /mute Bob", "Bob hi").contains("You are muted."));
		// out still holds the output of the previous run, so this checks that the muted chat was
		// never broadcast.
		assertFalse(out.toString().contains("<Bob> hi"));
		assertTrue(run("Ann /mute Bob", "Bob hi").contains("Ann sees: <Bob> hi"));
	}

	@Test
	public void freeze() throws Exception {
		assertTrue(run("Ann /freeze Bob", "move Bob").contains("You are Frozen."));
		// While Bob is frozen, his move event is cancelled and x stays 0. After the second
		// /freeze, a move adds 1 to x.
		assertEquals(0, bob.location.x, 0);
		run("Ann /freeze Bob", "move Bob");
		assertEquals(1, bob.location.x, 0);
	}

	@Test
	public void weapon() throws Exception {
		run("Ann /weapon Bob");
		assertEquals("[1 DIAMOND_SWORD]", bob.inventory.toString());
	}

	@Test
	public void unknowncommand() throws Exception {
		run("Ann /unknowncommand");
		assertEquals("[16 COOKIE]", ann.inventory.toString());
		assertEquals("[CONFUSION 3 for 1000 ticks, BLINDNESS 3 for 1000 ticks]", ann.effects.toString());
	}

	@Test
	public void kickban() throws Exception {
		assertTrue(run("Ann /kickban Bob").contains("Ann sees: \u00a7cPlayer: \u00a7aAnn\u00a7c Kick-Banned: \u00a7aBob"));
		assertFalse(bob.online);
		run("join Bob");
		// Bob rejoins, but he is banned, so he stays offline and getPlayer gives null.
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	public void robkick() throws Exception {
		assertTrue(run("Ann /weapon Bob", "Ann /robkick Bob").contains("Kick-Robbed: \u00a7aBob"));
		assertTrue(bob.inventory.isEmpty());
		assertFalse(bob.online);
	}

	@Test
	public void fly() throws Exception {
		run("Ann /fly");
		assertTrue(ann.allowFlight && ann.flying);
		run("Bob /fly");
		assertTrue(bob.allowFlight && bob.flying);
		run("Ann /fly");
		assertFalse(ann.allowFlight || ann.flying);
	}

	@Test
	public void ip() throws Exception {
		assertTrue(run("Ann /ip Bob").contains(" is " + bob.getAddress()));
	}

	@Test
	public void ragequit() throws Exception {
		assertTrue(run("Ann /ragequit").contains("Bob sees: \u00a7cPlayer: \u00a7aAnn\u00a7c rage-quit"));
		assertFalse(ann.online);
	}

	@Test
	public void ignite() throws Exception {
		run("Ann /ignite Bob");
		assertEquals(10000, bob.fireTicks);
	}

	@Test
	public void smite() throws Exception {
		// "move Bob" shifts x from 0 to 1 at height 64, so the strike lands at 1.0,64.0,0.0.
		assertTrue(run("move Bob", "Ann /smite Bob").contains("Lightning strikes at 1.0,64.0,0.0"));
	}

	@Test
	public void console() throws Exception {
		// A console sender prints just the message, and println adds the newline. Bob's health
		// stays 20 because the heal never runs.
		assertEquals("\u00a7cYou must be a player!\n", run("/heal Bob"));
		assertEquals(20, bob.health, 0);
	}

	@Test
	public void errors() throws Exception {
		assertTrue(run("Ann /heal").contains("/Heal <player>"));
		assertTrue(run("Ann /heal Zed").contains("Invalid Player"));
		assertTrue(run("Ann /mute").contains("Ann sees: /mute <player>"));
	}
}
