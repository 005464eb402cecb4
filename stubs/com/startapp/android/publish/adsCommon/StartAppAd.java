// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: the activity's ad object, which logs each call it gets.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}

	public void onPause() {
		Log.i("StartApp", "onPause");
	}

	/**
	 * Only logs, showing no exit ad.
	 */
	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}
}
