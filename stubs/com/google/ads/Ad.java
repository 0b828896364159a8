// Stand-in for the Google AdMob SDK's Ad type, which is not to be had here; it reaches no network.
package com.google.ads;

public interface Ad {
}
