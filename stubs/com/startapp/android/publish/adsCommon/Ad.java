// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: an ad that was asked for.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
