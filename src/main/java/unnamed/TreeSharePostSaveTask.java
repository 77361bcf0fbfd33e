package unnamed;

import android.content.Intent;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

/**
 * Runs 2000 ms after saving. It closes loadingDialog, opens the share screen, then shows the
 * interstitial.
 */
final class TreeSharePostSaveTask implements Runnable {
    private TreeSaveImageTask task;

    TreeSharePostSaveTask(TreeSaveImageTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (task.activity.isDestroyed()) {
            return;
        }
        task.activity.loadingDialog.dismiss();
        task.activity.startActivity(new Intent(task.activity.getApplicationContext(), ShareActivity.class));
        TreeCollageActivity.getInterstitialAd(task.activity).show();
    }
}
