package unnamed;

import android.util.Log;

import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner ad listener for the full image screen. It only logs load errors, with message and code, and
 * ignores every other event.
 */
public final class FullImageAdListener implements AdListener {

    public FullImageAdListener(FullImageActivity activity) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Banner Error:: ",adError.getErrorMessage()+" "+adError.getErrorCode());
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
}
