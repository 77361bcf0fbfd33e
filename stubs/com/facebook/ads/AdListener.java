/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

/** Events of a banner or native ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
