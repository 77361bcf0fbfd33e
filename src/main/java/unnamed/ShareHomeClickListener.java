/*
 * Home button on the share screen. When the screen's interstitial ad is loaded, it shows an
 * animated waiting dialog and posts ShareHomeDelayedTask to run two seconds later. That task
 * closes the dialog, returns home and shows the ad. Otherwise the button returns home at once with
 * no dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

import lal.adhish.gifprogressbar.GifView;

public final class ShareHomeClickListener implements View.OnClickListener {
    final ShareActivity activity;

    public ShareHomeClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The null check comes before isAdLoaded, so a missing ad object goes straight home
        // instead of throwing.
        if (ShareActivity.getInterstitialAd(activity) != null && ShareActivity.getInterstitialAd(activity).isAdLoaded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_ad, null);
            builder.setView(dialogView);
            // Not cancelable, so back cannot close the dialog before the delayed task dismisses
            // it.
            builder.setCancelable(false);
            ((GifView) dialogView.findViewById(R.id.gifView)).setGifResource(R.mipmap.ad);
            // Stored on the activity so the delayed task can reach and dismiss this dialog.
            activity.alertDialog = builder.create();
            activity.alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            activity.alertDialog.show();
            new Handler().postDelayed(new ShareHomeDelayedTask(this)
                    , 2000);
        } else {
            goHome();
        }

    }

    /**
     * Package-private so the delayed task can call it. CLEAR_TOP brings back a HomeActivity
     * already on the stack by removing the screens above it, and finish closes the share screen.
     */
    final void goHome() {
        Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
