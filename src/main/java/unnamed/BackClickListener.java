package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;

/**
 * On-screen back button of the full image screen. It behaves exactly like the system back key through
 * onBackPressed.
 */
public final class BackClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public BackClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
