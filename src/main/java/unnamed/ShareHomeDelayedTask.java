package unnamed;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

/**
 * Runs after the two-second ad pause. It relies on alertDialog having been set by the click
 * handler.
 */
final class ShareHomeDelayedTask implements Runnable {
    private ShareHomeClickListener host;

    ShareHomeDelayedTask(ShareHomeClickListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A screen destroyed during the pause, turned say, has no window left for its dialog.
        if (host.activity.isDestroyed()) {
            return;
        }
        host.activity.alertDialog.dismiss();
        host.goHome();
        ShareActivity.getInterstitialAd(host.activity).show();
    }
}
