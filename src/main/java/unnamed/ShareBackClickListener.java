/*
 * Back button on the share screen. A tap runs onBackPressed, so it acts like the system back key.
 */
package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareBackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
