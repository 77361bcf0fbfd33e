/*
 * Share button that calls the share screen's shareTo with the fixed code 6. The other share
 * buttons pass 1, 2, 3 and 7.
 */
package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

public final class ShareMoreClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareMoreClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(6);
    }
}
