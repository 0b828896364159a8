package com.torvinia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: runs the game on Robolectric as its host, taps where -Dtaps="x,y x,y ..."
 * says, one tap at a time, and saves the shown frame after the start and after each tap as
 * target/start.png, target/tap1.png, ... Run: mvn -B test -Dtest=Start -Dtaps="730,480 400,480"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.class, qualifiers = Host.SCREEN)
public class Start {

	@Test
	public void play() throws Exception {
		Host.start();
		Host.save("start");
		int n = 0;
		// With no -Dtaps the split gives one empty string, which is skipped; each tap is x,y with
		// no space.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (!tap.isEmpty()) {
				String[] xy = tap.split(",");
				Host.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				Host.save("tap" + ++n);
			}
		}
		Host.stop();
	}
}
