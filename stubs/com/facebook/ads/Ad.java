/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

/** An ad unit of any kind. */
public interface Ad {
}
