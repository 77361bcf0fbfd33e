package unnamed;

import android.app.Dialog;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

/**
 * Positive button of the rating dialog. It opens the store page, counts the prompt and stores isRated as
 * true.
 */
public final class ShareRateYesClickListener implements View.OnClickListener {

    private ShareActivity activity;
    private Dialog dialog;

    public ShareRateYesClickListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        AdHelper.openStorePage(activity);
        // The field is incremented first so the stored dialog_count matches it.
        activity.dialogCount++;
        AppPrefs.putInt(activity,"dialog_count",activity.dialogCount);
        AppPrefs.putBoolean(activity,"isRated", true);
        dialog.dismiss();
    }
}
