package hu.tornetia.NVLNanoBlocks;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game as the README's start does (once per test JVM) and runs its console
 * actions, returning what they print.
 */
public class Play {
	public static Main game;

	/** Starts the game with the start's arguments and returns what the start printed. */
	public static String start(String... args) {
		return capture(() -> game = Main.start(args));
	}

	/** Runs console actions, one a line, and returns what they printed. */
	public static String run(String... actions) {
		return capture(() -> {
			for (String a : actions)
				game.run(a);
		});
	}

	interface Action {
		void run() throws Exception;
	}

	/** Runs the action and returns what it printed. */
	static String capture(Action action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Auto-flush makes every print reach the buffer before it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} catch (Exception e) {
			// Checked exceptions are wrapped so that callers need no throws clause.
			throw new RuntimeException(e);
		} finally {
			System.setOut(out);
		}
		// Echoed to the real output after restoring it, so the test log still shows what ran.
		out.print(buffer);
		return buffer.toString();
	}
}
