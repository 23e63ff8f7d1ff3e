package net.belnonia.autoportalsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class AutoPortalSearchModTest {
	private static final String PREFIX = "[chat] [auto portal search] ";

	private static List<String> play(String... actions) throws Exception {
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		Main.run(Path.of("target/classes"), new BufferedReader(new StringReader(String.join("\n", actions))), new PrintStream(screen, true));
		return screen.toString().lines().toList();
	}

	@Test
	void modLoads() throws Exception {
		assertEquals(List.of(), play("tp 1 64 2 the_nether"));
	}

	@Test
	void autoConvertsByTheDimension() throws Exception {
		assertEquals(List.of(PREFIX + "Coordinates in nether: X=800 Z=-400", PREFIX + "Coordinates in overworld: X=100 Z=-50", PREFIX + "Error to convert",
				"[error] No such argument 'X' exists on this command"),
				play("tp 100 64 -50 the_nether", "/auto true", "tp 0 64 0 overworld", "/auto false 800 -400", "tp 0 64 0 the_end", "/auto true",
						"tp 0 64 0 overworld", "/auto false"));
	}

	@Test
	void nethToOverDividesAndTruncates() throws Exception {
		assertEquals(List.of(PREFIX + "Coordinates in overworld: X=-12 Z=100"), play("tp 0 64 0 the_nether", "/nethtoover false -103 800"));
	}

	@Test
	void overToNethMultipliesThePosition() throws Exception {
		assertEquals(List.of(PREFIX + "Coordinates in nether: X=96 Z=-24"), play("tp 12 64 -3", "/overtoneth true"));
	}
}
