package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;

/**
 * Share button that forwards the fixed code 6 to FullImageActivity.shareTo on each click.
 */
public final class MoreClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public MoreClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(6);
    }
}
