/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

/** Banner heights in dp. */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    BANNER_HEIGHT_90(90);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
