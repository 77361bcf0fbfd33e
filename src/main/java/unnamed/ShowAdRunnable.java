package unnamed;

import android.content.Intent;

import com.Alrelor.TreePhotoCollageMaker.activity.AddStickerActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Posted from the editor's sticker button. It closes loadingDialog, opens the sticker screen with
 * request code 5, then shows the interstitial.
 */
public final class ShowAdRunnable implements Runnable {
    private EditorActivity activity;

    public ShowAdRunnable(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (activity.isDestroyed()) {
            return;
        }
        activity.loadingDialog.dismiss();
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), AddStickerActivity.class), 5);
        EditorActivity.getInterstitialAd(activity).show();
    }
}
