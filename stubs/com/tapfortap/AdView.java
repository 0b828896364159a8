// Stand-in for the TapForTap banner view, which is not to be had here: it shows a plain dark
// banner and logs each load instead of fetching an ad; it reaches no network.
package com.tapfortap;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	public void loadAds() {
		Log.i("TapForTap", "loadAds");
	}
}
