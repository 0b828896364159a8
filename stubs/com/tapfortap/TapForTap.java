// Stand-in for the TapForTap ad SDK, which is not to be had here; it reaches no network.
package com.tapfortap;

import android.content.Context;
import android.util.Log;

public class TapForTap {

	public static void initialize(Context context, String apiKey) {
		Log.i("TapForTap", "initialize");
	}
}
