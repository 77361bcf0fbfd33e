/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

import android.content.Context;

/** A native ad: its texts, shown by the app in its own layout. */
public class NativeAd extends AdLoader {

    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public String getAdvertiserName() {
        return loaded ? "Sponsored" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }
}
