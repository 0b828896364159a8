/*
 * Checks the scoring in podlicz and the reel strip beben straight on the activity's fields,
 * without drawing. Each test launches the game and pauses it at once, which ends the render
 * thread. The test then alone sets the window and reads wygrana, wyplata and freespiny.
 */
package com.torvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The scoring and the reel strip that the spins rest on, on a game started and paused at once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.class, qualifiers = Host.SCREEN)
public class RulesTest {

	MainActivity game;

	@Before
	public void startAndPause() {
		game = Host.launch();
		Host.stop();
	}

	/** Scores a window given row by row, top to bottom, with the lines played and bet 2. */
	int win(int lines, int... cells) {
		game.linie = lines;
		// Index 1 is the bet of 2, so each expected payout is twice a table value.
		game.zaklad = 1;
		game.freespiny = 0;
		game.free = false;
		// Cells run row by row: cell 7, the middle row's third value, goes to reel 2, row 1.
		for (int cell = 0; cell < 15; cell++) {
			game.woknie[cell % 5][cell / 5] = cells[cell];
		}
		game.podlicz();
		return game.wygrana;
	}

	@Test
	public void linesPayByTheTableFromTheLeftUpToTheFirstBreak() {
		// One line scores only the middle row: three 1s from the left pay 20 times the bet, two 5s
		// pay 2.
		assertEquals(2 * 20, win(1, 6, 7, 6, 7, 6, 1, 1, 1, 2, 3, 7, 6, 7, 6, 7));
		assertEquals(2 * 2, win(1, 6, 7, 6, 7, 6, 5, 5, 2, 3, 4, 7, 6, 7, 6, 7));
		assertEquals(2 * 200, win(1, 6, 7, 6, 7, 6, 6, 6, 6, 6, 2, 7, 6, 7, 6, 7));
		assertEquals(2 * 5000, win(1, 6, 7, 6, 7, 6, 8, 8, 8, 8, 8, 7, 6, 7, 6, 7));
		assertEquals(2 * 20, win(1, 6, 7, 6, 7, 6, 2, 2, 2, 4, 2, 7, 6, 7, 6, 7));
		// A 4 on the third reel breaks the run after two 3s, which pay nothing.
		assertEquals(0, win(1, 6, 7, 6, 7, 6, 3, 3, 4, 3, 3, 7, 6, 7, 6, 7));
		assertEquals(0, win(1, 1, 1, 1, 2, 3, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7));
		assertEquals(2 * 20, win(2, 1, 1, 1, 2, 3, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7));
	}

	@Test
	public void starsPayAnywhereNeverOnALineAndGiveFreeSpins() {
		assertEquals(0, win(1, 6, 7, 6, 7, 9, 1, 2, 3, 4, 5, 7, 6, 7, 9, 7));
		assertFalse(game.free);

		assertEquals(2 * 2, win(1, 6, 7, 6, 7, 6, 9, 9, 9, 1, 2, 7, 6, 7, 6, 7));
		assertEquals(0, game.wyplata[0][0]);
		assertEquals(1, game.freespiny);
		assertTrue(game.free);

		// Five stars anywhere pay 50 times the bet and 7 free spins.
		assertEquals(2 * 50, win(1, 9, 1, 9, 1, 9, 1, 2, 3, 2, 1, 9, 2, 9, 2, 9));
		assertEquals(7, game.freespiny);
	}

	@Test
	public void theReelStripHoldsAllNineSymbols() {
		assertEquals(351, game.beben.length);
		assertEquals(9, Arrays.stream(game.beben).filter(symbol -> symbol >= 1 && symbol <= 9).distinct().count());
		assertTrue(Arrays.stream(game.beben).allMatch(symbol -> symbol >= 1 && symbol <= 9));
	}
}
