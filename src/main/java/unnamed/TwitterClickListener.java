package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;

/**
 * Share button that forwards the fixed code 7 to FullImageActivity.shareTo on each click.
 */
public final class TwitterClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public TwitterClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(7);
    }
}
