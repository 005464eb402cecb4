// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: one blank native ad, which logs its impression.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails {

	/**
	 * Only logs, sending no impression.
	 */
	public void sendImpression(Context context) {
		Log.i("StartApp", "sendImpression");
	}
}
