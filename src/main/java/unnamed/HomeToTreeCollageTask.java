package unnamed;

import android.content.Intent;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

/**
 * Posted from the home screen. It closes the ad dialog, opens the tree collage screen, then shows
 * the interstitial.
 */
public final class HomeToTreeCollageTask implements Runnable {
    private HomeActivity activity;

    public HomeToTreeCollageTask(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (activity.isDestroyed()) {
            return;
        }
        activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), TreeCollageActivity.class));
        HomeActivity.getInterstitialAd(activity).show();
    }
}
