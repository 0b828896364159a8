/*
 * Plays the game through Host as a player would. Each test launches a fresh activity, taps screen
 * points or changes fields between two frames, and waits until the game is at rest. It then checks
 * the last posted frame's pixels, the activity's fields, the save store or the messages logged
 * under the ad and share tags. Host.spins and Host.won count spins and their wins as seen at frame
 * ends, so credit checks can include wins no test can foresee.
 */
package com.torvinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** One test for each job of the game, played with taps on the screen as its host runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.class, qualifiers = Host.SCREEN)
public class GameTest {

	/**
	 * Tap points as x and y on the 960 by 540 screen; CORNER is where the refill test taps for
	 * credits.
	 */
	static final int[] SPIN = {730, 480}, PAYTABLE = {230, 480}, LINES = {400, 480}, BET = {550, 480},
			SHARE = {60, 510}, CORNER = {900, 500};
	/** The placeholder colour of each symbol, by its number. */
	static final int[] SYMBOL = {0, 0xFF40E0D0, 0xFFFF8C00, 0xFF1E50FF, 0xFFFFFFFF, 0xFFE01010, 0xFF9400D3,
			0xFF20B020, 0xFF000000, 0xFFFFD700};

	@After
	public void stop() {
		// Pausing saves the game and ends its render thread before the next test launches another.
		Host.stop();
	}

	static void tap(int[] spot) {
		Host.tap(spot[0], spot[1]);
	}

	/**
	 * Alpha is ignored and each channel may differ by up to 7: a wanted red of 139 matches 132 to
	 * 146 but not 131.
	 */
	static void assertShows(int colour, int x, int y) {
		int shown = Host.pixel(x, y);
		assertTrue(String.format("%08x at %d,%d, not %08x", shown, x, y, colour),
				Math.abs(Color.red(shown) - Color.red(colour)) < 8 && Math.abs(Color.green(shown) - Color.green(colour)) < 8
						&& Math.abs(Color.blue(shown) - Color.blue(colour)) < 8);
	}

	static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startSavesTheFirstRowFadesInTheLogoThenShowsTheSlots() {
		MainActivity game = Host.launch();
		Zapis save = new Zapis(game).open();
		// Launching alone stores one row holding 1000 credits and one line.
		assertEquals(1, save.rozmiarWaznyJest());
		assertEquals(1000, save.getKredyty());
		assertEquals(1, save.getLinie());
		save.close();
		Host.frames(30);
		assertTrue(game.logo);
		// The same spot, sampled 30 frames apart, must grow redder and stay redder than blue, as
		// the logo fades in.
		int dim = Host.pixel(200, 270);
		Host.frames(30);
		int bright = Host.pixel(200, 270);
		assertTrue(Color.red(bright) > Color.red(dim) && Color.red(dim) > Color.blue(dim));

		Host.pastLogo();
		assertShows(0xFF8B0000, 60, 200);
		assertShows(0xFF8B0000, 480, 15);
		for (int reel = 0; reel < 5; reel++) {
			for (int row = 0; row < 3; row++) {
				// Cell centres lie at x = 238 + 122 × reel, y = 92 + 122 × row: reel 0, row 0 at
				// 238,92 and reel 4, row 2 at 726,336.
				assertShows(SYMBOL[game.woknie[reel][row]], 238 + 122 * reel, 92 + 122 * row);
			}
		}
		assertShows(Color.rgb(100, 0, 0), 143, 210);
		assertShows(Color.BLACK, 143, 45);
		assertShows(0xFF303060, 690, 470);
		assertShows(0xFF2060C0, 30, 520);
		assertEquals(1000, game.kredyty);
		assertEquals(List.of("loadAd", "loadAd"), logged("AdMob"));
		assertEquals(List.of("initialize"), logged("TapForTap"));
	}

	@Test
	public void spinTakesTheTotalBetRunsTheReelsAndCountsTheWin() {
		MainActivity game = Host.start();
		// One BET and one LINES tap give bet 2 on 2 lines, so the spin costs 2 × 2 = 4 before its
		// win.
		tap(BET);
		tap(LINES);
		int[] before = game.pozycja.clone();
		tap(SPIN);
		assertEquals(1000 - 2 * 2 + Host.won, game.kredyty);
		for (int reel = 0; reel < 5; reel++) {
			assertNotEquals(before[reel], game.pozycja[reel]);
		}

		// Bet index 8 is 100 by the steps in the bet test, so 2 lines cost 200 against 150
		// credits; the spin must be refused, leaving credits and the spin count unchanged.
		Host.between(() -> {
			game.kredyty = 150;
			game.zaklad = 8;
		});
		int spins = Host.spins;
		tap(SPIN);
		assertEquals(150, game.kredyty);
		assertEquals(spins, Host.spins);
	}

	@Test
	public void linesStepUpToNineAndBackToOne() {
		MainActivity game = Host.start();
		tap(LINES);
		assertEquals(2, game.linie);
		assertShows(Color.rgb(0, 100, 0), 143, 45);
		for (int lines = 3; lines <= 9; lines++) {
			tap(LINES);
			assertEquals(lines, game.linie);
		}
		tap(LINES);
		assertEquals(1, game.linie);

		// With 150 credits and index 7, a bet of 50, 3 lines cost 150 but 4 would cost 200, so the
		// third tap wraps to 1.
		Host.between(() -> {
			game.kredyty = 150;
			game.zaklad = 7;
		});
		tap(LINES);
		tap(LINES);
		assertEquals(3, game.linie);
		tap(LINES);
		assertEquals(1, game.linie);
	}

	@Test
	public void betStepsThroughTheBetsAndBackToOne() {
		MainActivity game = Host.start();
		int[] bets = {2, 3, 4, 5, 10, 20, 50, 100, 200, 500, 1000, 1};
		for (int bet : bets) {
			tap(BET);
			assertEquals(bet, game.stawka[game.zaklad]);
		}

		// On 3 lines at 150 credits, 50 × 3 = 150 still fits but 100 × 3 = 300 does not, so the
		// second tap returns to 1.
		Host.between(() -> {
			game.kredyty = 150;
			game.linie = 3;
			game.zaklad = 6;
		});
		tap(BET);
		assertEquals(50, game.stawka[game.zaklad]);
		tap(BET);
		assertEquals(1, game.stawka[game.zaklad]);
	}

	@Test
	public void paytableShowsPageOneThenPageTwoThenCloses() {
		MainActivity game = Host.start();
		tap(PAYTABLE);
		assertShows(0xFF102040, 200, 80);
		// A spin tap while the table is open must neither spin nor turn the page.
		tap(SPIN);
		assertEquals(0, Host.spins);
		assertShows(0xFF102040, 200, 80);
		tap(PAYTABLE);
		assertShows(0xFF204010, 200, 80);
		tap(PAYTABLE);
		assertFalse(game.paytab);
		assertShows(SYMBOL[game.woknie[0][0]], 238, 92);
	}

	@Test
	public void freeSpinsRunByThemselvesAndCostNothing() {
		MainActivity game = Host.start();
		// The game starts the free spins itself; settle returns only once the count is back to 0.
		Host.between(() -> {
			game.freespiny = 2;
			game.free = true;
		});
		assertEquals(0, game.freespiny);
		assertTrue(Host.spins >= 2);
		assertEquals(1000 + Host.won, game.kredyty);
	}

	@Test
	public void refillAddsAThousandOnlyBelowAHundred() {
		MainActivity game = Host.start();
		Host.between(() -> game.kredyty = 50);
		// 50 credits are below 100 and get 1000 more; at 1050 the same tap does nothing.
		tap(CORNER);
		assertEquals(1050, game.kredyty);
		tap(CORNER);
		assertEquals(1050, game.kredyty);
	}

	@Test
	public void shareChecksInTheWinAndTheTotalBetOncePerWin() {
		MainActivity game = Host.start();
		tap(SHARE);
		assertTrue(logged("Heyzap").isEmpty());

		// Two lines at the bet of 1 make the total bet of 2 that the check-in must name.
		tap(LINES);
		Host.between(() -> game.wygrana = 20);
		tap(SHARE);
		tap(SHARE);
		List<String> shared = logged("Heyzap");
		// The second share of the same win logs nothing more.
		assertEquals(2, shared.size());
		assertEquals("load", shared.get(0));
		assertTrue(shared.get(1), shared.get(1).matches("checkin: .* 20 .* bet 2"));
	}

	@Test
	public void pauseSavesTheGameAndResumeAndANewStartRestoreIt() {
		MainActivity game = Host.start();
		tap(LINES);
		tap(SPIN);
		int credits = game.kredyty;
		int[] reels = game.pozycja.clone();
		Host.stop();
		Zapis save = new Zapis(game).open();
		assertEquals(credits, save.getKredyty());
		assertArrayEquals(reels, new int[] {save.getB1(), save.getB2(), save.getB3(), save.getB4(), save.getB5()});
		assertEquals(2, save.getLinie());
		save.close();

		// Overwriting these fields means the values seen after resume can only come from the
		// store.
		game.kredyty = 0;
		game.linie = 9;
		game.pozycja = new int[5];
		Host.controller.resume();
		Host.frames(2);
		assertEquals(credits, game.kredyty);
		assertEquals(2, game.linie);
		assertArrayEquals(reels, game.pozycja);
		Host.stop();

		MainActivity again = Host.launch();
		assertEquals(credits, again.kredyty);
		assertEquals(2, again.linie);
	}

	@Test
	public void everyFifthSpinSwapsInANewBanner() {
		MainActivity game = Host.start();
		while (Host.spins < 5) {
			tap(SPIN);
		}
		// The start's two loadAd calls are left out, so swaps counts only the banner loads that
		// spins caused, of either kind.
		long swaps = logged("AdMob").size() - 2 + logged("TapForTap").stream().filter("loadAds"::equals).count();
		assertEquals(Host.spins / 5, swaps);
		assertEquals(game.okno, (game.ktorareklama == 1 ? game.ad : game.tapView).getParent());
	}
}
