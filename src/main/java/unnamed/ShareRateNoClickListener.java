package unnamed;

import android.app.Dialog;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

/**
 * Negative button of the rating dialog. It clears rateDialogEnabled, stores isRated false and resets
 * dialog_count to 1.
 */
public final class ShareRateNoClickListener implements View.OnClickListener {

    private ShareActivity activity;
    private Dialog dialog;

    public ShareRateNoClickListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs.rateDialogEnabled = false;
        AppPrefs.putBoolean(activity, "isRated", false);
        AppPrefs.putInt(activity, "dialog_count", 1);
        // cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialog.cancel();
    }
}
