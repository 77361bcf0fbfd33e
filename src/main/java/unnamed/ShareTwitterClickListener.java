/*
 * Share button that calls the share screen's shareTo with the fixed code 7. The other share
 * buttons pass 1, 2, 3 and 6.
 */
package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

public final class ShareTwitterClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareTwitterClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(7);
    }
}
