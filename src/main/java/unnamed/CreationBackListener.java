package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;

/**
 * On-screen back button of the creations screen. It behaves exactly like the system back key through
 * onBackPressed.
 */
public final class CreationBackListener implements View.OnClickListener {
    private CreationActivity activity;

    public CreationBackListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
