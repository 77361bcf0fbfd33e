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
        activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext() ,CreationActivity.class));
        HomeActivity.getInterstitialAd(activity).show();
    }
}
