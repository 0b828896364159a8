package com.torvinia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part that Robolectric leaves out: a surface for the game's SurfaceView on a 960 x 540
 * bitmap, whose lockCanvas waits one display frame and first delivers one queued input (a touch
 * to the view tree, or a state a test sets) to the game, as a device's input arrives between
 * frames.
 */
@Implements(SurfaceView.class)
public class Host extends ShadowSurfaceView {

	/**
	 * At mdpi one dp is one pixel, so the screen matches the 960 x 540 bitmap.
	 */
	static final String SCREEN = "w960dp-h540dp-land-mdpi";
	/**
	 * Tests add to it on the test thread while lockCanvas polls it on the render thread.
	 */
	static final Queue<Runnable> input = new ConcurrentLinkedQueue<>();
	/**
	 * Guards frames, shown and the spin counters; waiters wake after each posted frame.
	 */
	static final Object frame = new Object();
	static int frames;
	static Bitmap shown;
	/** Spins started and credits won since the start, as seen at the ends of frames. */
	static int spins, won;
	static boolean spinning;
	static ActivityController<MainActivity> controller;
	static MainActivity game;

	/**
	 * Every SurfaceView gets this holder; callbacks are dropped, so no surfaceCreated or
	 * surfaceDestroyed is ever delivered.
	 */
	private static final SurfaceHolder holder = new SurfaceHolder() {
		final Surface surface = new Surface() {
			@Override
			public boolean isValid() {
				return true;
			}
		};
		final Bitmap drawn = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);

		public Surface getSurface() {
			return surface;
		}

		public Canvas lockCanvas() {
			// About one frame at 60 Hz.
			SystemClock.sleep(16);
			// At most one input per frame, so two taps always land in different frames.
			Runnable next = input.poll();
			if (next != null) {
				next.run();
			}
			return new Canvas(drawn);
		}

		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (frame) {
				// Copied under the lock, so pixel reads a whole frame, never one being drawn.
				new Canvas(shown).drawBitmap(drawn, 0, 0, null);
				// leci is only looked at when a frame is posted: a spin starts when it turns true
				// and pays when it turns false.
				if (game.leci != spinning) {
					spinning = game.leci;
					if (spinning) {
						spins++;
					} else {
						won += game.wygrana;
					}
				}
				frames++;
				frame.notifyAll();
			}
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		public void addCallback(Callback callback) {
		}

		public void removeCallback(Callback callback) {
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, 960, 540);
		}
	};

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Starts the game as Android does, with media info for its spin sound. */
	static MainActivity launch() {
		// These fields are static and outlive a test, so each launch starts them afresh.
		input.clear();
		spins = won = 0;
		spinning = false;
		shown = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);
		// A 1000 ms sound that prepares at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.torvinia/" + R.raw.spin),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class);
		// game is set before setup, as unlockCanvasAndPost reads it from the first frame on.
		game = controller.get();
		controller.setup();
		return game;
	}

	/** Starts the game and waits until the logo has given way to the slots. */
	static MainActivity start() {
		launch();
		return pastLogo();
	}

	static MainActivity pastLogo() {
		while (game.logo) {
			frames(1);
		}
		settle();
		return game;
	}

	/** A player's tap at (x, y), delivered at the next frame; waits until the game is at rest. */
	static void tap(int x, int y) {
		between(() -> {
			// Sent through the decor view, so the view tree routes the tap as it would a real one.
			View screen = game.getWindow().getDecorView();
			long now = SystemClock.uptimeMillis();
			screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		});
	}

	/** Runs a test's change of the game's state between two frames; waits until it is at rest. */
	static void between(Runnable change) {
		input.add(change);
		settle();
	}

	/** Waits until the input is taken and the reels, the win count and any free spins are done. */
	static void settle() {
		// First the queued input must be taken, then two frames let the game react to it.
		while (!input.isEmpty()) {
			frames(1);
		}
		frames(2);
		long end = System.currentTimeMillis() + 180_000;
		// Waits at most three minutes; only reels still running or free spins left count as
		// failure.
		while (System.currentTimeMillis() < end && (game.leci || game.lines || game.bet || game.spin || game.freespiny > 0)) {
			frames(1);
		}
		if (game.leci || game.freespiny > 0) {
			throw new AssertionError("the game did not come to rest");
		}
	}

	/** Waits for n more frames, running the UI thread's queue meanwhile. */
	static void frames(int n) {
		long end = System.currentTimeMillis() + 10_000;
		int until;
		synchronized (frame) {
			// The target counts from the frames already drawn.
			until = frames + n;
		}
		while (true) {
			// Runs the main thread's queued tasks each turn; the render thread draws on its own
			// meanwhile.
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (frame) {
				if (frames >= until) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("no frame drawn");
				}
				try {
					// A short wait, so the main queue is idled again soon even while no frame
					// comes.
					frame.wait(5);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	static int pixel(int x, int y) {
		synchronized (frame) {
			return shown.getPixel(x, y);
		}
	}

	static void save(String name) throws IOException {
		synchronized (frame) {
			// The target folder must exist already, or this throws.
			try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
				shown.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** Pauses the game, which saves it and ends the render thread. */
	static void stop() {
		controller.pause();
	}
}
