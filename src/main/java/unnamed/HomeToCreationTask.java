package unnamed;

import android.content.Intent;

import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Posted from the home screen. It closes the ad dialog, opens the creations screen, then shows the
 * interstitial.
 */
public final class HomeToCreationTask implements Runnable {
    private HomeActivity activity;

    public HomeToCreationTask(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (activity.isDestroyed()) {
            return;
        }
        activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext() ,CreationActivity.class));
        HomeActivity.getInterstitialAd(activity).show();
    }
}
