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
	private static List<String> play(String... actions) throws Exception {
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		Main.run(Path.of("target/classes"), new BufferedReader(new StringReader(String.join("\n", actions))), new PrintStream(screen, true));
		return screen.toString().lines().toList();
	}

	@Test
	void modLoads() throws Exception {
		assertEquals(List.of(), play("tp 1 64 2 the_nether"));
	}
}
