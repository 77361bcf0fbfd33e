/*
 * Share button that calls the share screen's shareTo with the fixed code 1. The other share
 * buttons pass 2, 3, 6 and 7.
 */
package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

public final class ShareWhatsAppClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareWhatsAppClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(1);
    }
}
