/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

/** Why an ad failed to load. */
public final class AdError {
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
