// Stand-in for the Google AdMob SDK's AdSize, which is not to be had here; it reaches no network.
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
