// Stand-in for the Heyzap share SDK, which is not to be had here: it logs what would be shared;
// it reaches no network.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {

	public static void load(Context context, boolean showPopup) {
		Log.i("Heyzap", "load");
	}

	public static void checkin(Context context, String message) {
		Log.i("Heyzap", "checkin: " + message);
	}
}
