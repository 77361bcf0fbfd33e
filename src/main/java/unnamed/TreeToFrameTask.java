package unnamed;

import android.content.Intent;

import com.Alrelor.TreePhotoCollageMaker.activity.FrameActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

/**
 * Posted after the loading dialog. It opens FrameActivity for a result with request code 7, then
 * shows the interstitial.
 */
public final class TreeToFrameTask implements Runnable{
    private TreeCollageActivity activity;

    public TreeToFrameTask(TreeCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (activity.isDestroyed()) {
            return;
        }
        activity.loadingDialog.dismiss();
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), FrameActivity.class), 7);
        TreeCollageActivity.getInterstitialAd(activity).show();
    }
}
