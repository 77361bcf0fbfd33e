package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Click handler for the photo editor home mode; it records the choice, then runs the permission check.
 */
public final class PhotoEditorClickListener implements View.OnClickListener {
    private HomeActivity activity;

    public PhotoEditorClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored before checkPermissions so the chosen option is already set when that call runs.
        activity.selectedOption = 1;
        activity.checkPermissions();
    }
}
