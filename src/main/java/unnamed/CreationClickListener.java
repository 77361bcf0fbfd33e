package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Click handler for the creations home mode; it records the choice, then runs the permission check.
 */
public final class CreationClickListener implements View.OnClickListener {
    private HomeActivity activity;

    public CreationClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored before checkPermissions so the chosen option is already set when that call runs.
        activity.selectedOption = 2;
        activity.checkPermissions();
    }
}
