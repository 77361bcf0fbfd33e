package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;

/**
 * Share button that forwards the fixed code 1 to FullImageActivity.shareTo on each click.
 */
public final class WhatsAppClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public WhatsAppClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(1);
    }
}
