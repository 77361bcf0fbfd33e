/*
 * Turns native ad callbacks into changes of the home screen's ad slot. The ad object, the
 * container and the inflated layout all live in HomeActivity and are reached through its static
 * accessors, so this listener keeps only the activity. A successful load looks the container up
 * again, inflates a fresh layout against it, fills that layout and swaps it in. A failed load
 * hides the slot.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * Native ad listener for the home screen. On load it fills the native ad layout and puts it into
 * nativeLayout; on error it hides nativeLayout.
 */
public final class HomeNativeAdListener implements AdListener {
    private HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = HomeActivity.getNativeAd(activity);
        HomeActivity.setNativeContainer(activity, (LinearLayout) activity.findViewById(R.id.nativeLayout));
        // The layout is inflated with the container as parent but attachToRoot false, so it gets
        // the container's layout params and is attached only by the addView below.
        LinearLayout adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, HomeActivity.getNativeContainer(activity), false);
        HomeActivity.setNativeAdLayout(activity, adLayout);
        ((TextView) adLayout.findViewById(R.id.nativeTitle)).setText(nativeAd.getAdvertiserName());
        ((TextView) adLayout.findViewById(R.id.nativeAction)).setText(nativeAd.getAdCallToAction());
        // Clearing first means a repeated onAdLoaded replaces the old layout instead of stacking a
        // second one beside it.
        HomeActivity.getNativeContainer(activity).removeAllViews();
        HomeActivity.getNativeContainer(activity).addView(HomeActivity.getNativeAdLayout(activity));
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Native Error:: ",adError.getErrorMessage()+" "+adError.getErrorCode());
        // GONE rather than INVISIBLE, so the empty slot takes up no space in the home layout.
        activity.findViewById(R.id.nativeLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
