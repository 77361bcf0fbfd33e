/*
 * Share button that calls the share screen's shareTo with the fixed code 3. The other share
 * buttons pass 1, 2, 6 and 7.
 */
package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

public final class ShareFacebookClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareFacebookClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(3);
    }
}
