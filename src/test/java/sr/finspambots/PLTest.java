package sr.finspambots;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.util.logging.*;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

/** Runs the stand-in server on lines of input and looks for lines in its output and log. */
public class PLTest {
	static void run(String input, String... shown) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true));
		// The log handler writes into the same buffer as stdout, so one contains check covers both
		// printed lines and log records.
		Handler log = new StreamHandler(out, new SimpleFormatter());
		FinSpamBots.log.addHandler(log);
		Server.main(null);
		// StreamHandler buffers its records, so this flush brings the log lines into the buffer
		// before the checks.
		log.flush();
		for (String line : shown)
			assertTrue(line, out.toString().contains(line));
	}

	@Test
	public void loadsAndUnloads() throws Exception {
		run("", "[FinSpamBots] (By plugindev) - v1.0 loaded.", "[FinSpamBots] (By plugindev) - v1.0 unloaded.");
	}

	@Test
	public void holdsChat() throws Exception {
		run("join bob 0 0 0\nchat bob hi\nchat amy hi", ChatColor.RED + "You cannot speak", "cancelled: chat bob",
				"passed: chat amy");
	}

	@Test
	public void holdsCommandsOfPlayersTrackedSinceJoin() throws Exception {
		run("join bob 0 0 0\ncommand bob /a\ncommand amy /a", ChatColor.RED + "You cannot issue commands",
				"cancelled: command bob", "passed: command amy");
	}

	@Test
	public void freesByMoving() throws Exception {
		run("join bob 0 0 0\nmove bob 0 6 0\nchat bob hi\ncommand bob /a", ChatColor.GREEN + "You can now speak",
				"passed: chat", "passed: command");
	}

	@Test
	public void rejoinStartsAgainFromNewSpot() throws Exception {
		// Rejoining at 6,0,0 resets the spot, and 10,0,0 is only 4 from it, so chat stays held
		// even though it is 10 from the first spot.
		run("join bob 0 0 0\nmove bob 6 0 0\nquit bob\njoin bob 6 0 0\nmove bob 10 0 0\nchat bob hi", "cancelled: chat");
	}

	@Test
	public void exemptsOperatorsAndBypassHolders() throws Exception {
		run("join al 0 0 0 op\nchat al hi\njoin bob 0 0 0 fsb.bypass\ncommand bob /a", "passed: chat",
				"passed: command");
	}

	@Test
	public void freesOnlyBeyondFiveBlocksStraightFromJoinSpot() throws Exception {
		// The spot 3,4,0 is exactly 5 away and still holds; 4,4,0 is about 5.66 away and frees.
		run("join bob 0 0 0\nmove bob 3 0 0\nmove bob 0 0 0\nmove bob 3 4 0\nchat bob a\nmove bob 4 4 0\nchat bob b",
				"cancelled: chat bob a", "passed: chat bob b");
	}
}
