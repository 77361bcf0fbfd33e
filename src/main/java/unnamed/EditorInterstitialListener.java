/*
 * Keeps the editor's interstitial cycling: when the user closes it, a new load starts through
 * EditorActivity.getInterstitialAd, and failures go to the error log; display, click, impression
 * and load events are left empty.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for the editor screen. Its only work is reloading after dismissal and
 * logging errors.
 */
public final class EditorInterstitialListener implements InterstitialAdListener {
    private EditorActivity activity;

    public EditorInterstitialListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Without this reload, shows after the first close would find no loaded ad.
        EditorActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The tag has a trailing "::" and the message and code are joined by one space.
        Log.e("Interstitial Error:: ",adError.getErrorMessage()+" "+adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }
}
