package unnamed;

import android.util.Log;

import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner ad listener for the text screen. It only logs load errors, with message and code, and
 * ignores every other event.
 */
public final class TextAdListener implements AdListener {

    public TextAdListener(AddTextActivity activity) {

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
