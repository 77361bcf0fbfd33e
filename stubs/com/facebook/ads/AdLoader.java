/*
 * Stand-in for the ad service SDK (not served by any registry here). It shows no real ads: a load
 * succeeds when a network is connected and fails otherwise, and callbacks come on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** Shared loading of the stand-in: reports the result on the main looper. */
class AdLoader implements Ad {
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    AdListener listener;
    boolean loaded;

    AdLoader(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(AdLoader.this);
                } else {
                    listener.onError(AdLoader.this, new AdError(1000, "Network Error"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
    }
}
