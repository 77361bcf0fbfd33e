package unnamed;

import android.util.Log;

import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner ad listener for the creations screen. It only logs load errors, with message and code, and
 * ignores every other event.
 */
public final class CreationBannerListener implements AdListener {

    public CreationBannerListener(CreationActivity activity) {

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
