/*
 * Boots the bundled client on the mod's compiled classes and feeds it scripted teleports, eye
 * placements, key presses and slash commands. It then checks the chat, overlay and error lines
 * that the client prints. Each play call is a fresh boot, but the static Step survives between
 * calls, so it is reset before every test. The last two tests call CatLib directly, with no boot.
 */
package net.belnonia.autoportalsearch;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.belnonia.autoportalsearch.network.AutoPortalSearchModVariables;

class AutoPortalSearchModTest {
	private static final String USE_EYE = "key key.auto_portal_search.player_use_eye";
	private static final String SIMPLE_EYE = "key key.auto_portal_search.player_simple_eye";
	private static final String PREFIX = "[chat] [auto portal search] ";
	private static final String CALCULATION_1 = "[overlay] The calculation 1 is in progress, do not move until the eye of ender falls out";
	private static final String CALCULATION_2 = CALCULATION_1.replace('1', '2');

	private static List<String> play(String... actions) throws Exception {
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		Main.run(Path.of("target/classes"), new BufferedReader(new StringReader(String.join("\n", actions))), new PrintStream(screen, true));
		return screen.toString().lines().toList();
	}

	// The variables are one copy per game process; each boot here stands for a new process.
	@BeforeEach
	void newGameProcess() {
		AutoPortalSearchModVariables.Step = 0;
	}

	@Test
	void modLoads() throws Exception {
		assertEquals(List.of(), play("tp 1 64 2 the_nether"));
	}

	@Test
	void autoConvertsByTheDimension() throws Exception {
		// In the nether at (100, -50), auto true gives 800, -400, which is the position times 8.
		// In the overworld, auto false 800 -400 gives 100, -50. The end gives an error line, and
		// auto false without X fails when reading X.
		assertEquals(List.of(PREFIX + "Coordinates in nether: X=800 Z=-400", PREFIX + "Coordinates in overworld: X=100 Z=-50", PREFIX + "Error to convert",
				"[error] No such argument 'X' exists on this command"),
				play("tp 100 64 -50 the_nether", "/auto true", "tp 0 64 0 overworld", "/auto false 800 -400", "tp 0 64 0 the_end", "/auto true",
						"tp 0 64 0 overworld", "/auto false"));
	}

	@Test
	void nethToOverDividesAndTruncates() throws Exception {
		// -103 / 8 = -12.875 prints as -12, which rounds toward zero rather than down; 800 / 8 =
		// 100.
		assertEquals(List.of(PREFIX + "Coordinates in overworld: X=-12 Z=100"), play("tp 0 64 0 the_nether", "/nethtoover false -103 800"));
	}

	@Test
	void overToNethMultipliesThePosition() throws Exception {
		// With true and no X or Z, the position is used: 12 × 8 = 96 and -3 × 8 = -24.
		assertEquals(List.of(PREFIX + "Coordinates in nether: X=96 Z=-24"), play("tp 12 64 -3", "/overtoneth true"));
	}

	@Test
	void twoThrowsFindTheStronghold() throws Exception {
		// The first eye lies at (10, 10) from the origin, and the printed yaw is -45. The second
		// eye lies straight along +Z from (1000, 0), with yaw 0. These two rays meet at (1000,
		// 1000).
		List<String> screen = play("tp 0 64 0", "eye 10 64 10", USE_EYE, "tp 1000 64 0", "eye 1000 64 12", USE_EYE);
		assertEquals(List.of(CALCULATION_1, CALCULATION_2, PREFIX + "DEBUG: x1=0.0 z1=0.0 yaw1=-45.0", PREFIX + "DEBUG: x2=1000.0 z2=0.0 yaw2=0.0"),
				screen.subList(0, 4));
		String[] stronghold = screen.get(4).replace(PREFIX + "Stronhold cordinates~: X=", "").split(" Z=");
		assertEquals(1000, Integer.parseInt(stronghold[0]), 1);
		assertEquals(1000, Integer.parseInt(stronghold[1]), 1);
		assertEquals(5, screen.size());
	}

	@Test
	void twoThrowsAlongOneLineFailThenStartAgain() throws Exception {
		// Both throws are made from the origin at yaw -45 along one line, so they never cross.
		// After the error line, the third press starts over as throw 1.
		assertEquals(List.of(CALCULATION_1, CALCULATION_2, PREFIX + "DEBUG: x1=0.0 z1=0.0 yaw1=-45.0", PREFIX + "DEBUG: x2=0.0 z2=0.0 yaw2=-45.0",
				PREFIX + "Error: You're probably throwing too close together.", CALCULATION_1),
				play("tp 0 64 0", "eye 10 64 10", USE_EYE, "eye 10 64 10", USE_EYE, USE_EYE));
	}

	@Test
	void oneThrowListsSpotsOnTheRings() throws Exception {
		// One throw from (1000, 0) at yaw 0. Each radius is the distance from the origin,
		// truncated: sqrt(1008² + 8192²) ≈ 8253.8 prints as 8253.
		assertEquals(List.of(PREFIX + "List of possible coordinates:", PREFIX + "1: X=1008 Z=2048 (Stronghold Spawn Radius: 2282)",
				PREFIX + "2: X=1008 Z=5120 (Stronghold Spawn Radius: 5218)", PREFIX + "3: X=1008 Z=8192 (Stronghold Spawn Radius: 8253)",
				PREFIX + "4: X=1008 Z=11264 (Stronghold Spawn Radius: 11309)", PREFIX + "5: X=1008 Z=14336 (Stronghold Spawn Radius: 14371)"),
				play("tp 1000 64 0", "eye 1000 64 10", SIMPLE_EYE));
	}

	@Test
	void keysWithoutAnEyeWithin15BlocksPrintNothing() throws Exception {
		assertEquals(List.of(), play("eye 16 64 0", USE_EYE, SIMPLE_EYE));
	}

	// Spots along one throw from (0, -3000) northward: nearness to a ring outranks nearness to the player.
	@Test
	void ringProximityOutranksNearness() {
		double[][] spots = CatLib.findTargetChunkAlongRay(0, -3000, 0, new double[] {2048, 5120, 8192});
		// Measured from the nearest ring, the spots are 80, 80 and 1104 blocks away; measured from
		// the player at z = -3000, they are 5128, 8200 and 2056 away. So -944 goes last.
		assertArrayEquals(new double[][] {{0, 2128}, {0, 5200}, {0, -944}}, CatLib.sortChunksByRingProximity(spots, 0, -3000));
	}

	// The two-throw test's second throw lies on an axis, which hides half of the intersection; these two throws do not.
	@Test
	void obliqueThrowsCross() {
		// Yaw -45 from the origin and yaw 45 from (1500, 500) both head toward (1000, 1000).
		assertArrayEquals(new double[] {1000, 1000}, CatLib.calculateStronghold(0, 0, -45, 1500, 500, 45), 1e-9);
	}
}
