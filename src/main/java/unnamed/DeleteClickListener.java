/*
 * Serves as both the button listener and the dialog's positive-button listener: the button click
 * builds and shows a confirmation, and only the Delete answer runs the removal. Cancel gets a null
 * listener, so it just closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;

import java.io.File;

/**
 * Delete button of the creations screen. It asks first; on Delete every saved creation is removed
 * and the placeholder shows.
 */
public final class DeleteClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private CreationActivity activity;

    public DeleteClickListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kept in activity.dialog so the activity holds a reference to the open dialog.
        activity.dialog = new AlertDialog.Builder(activity)
                .setMessage("Delete all your creations?")
                .setPositiveButton(R.string.delete, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Removes the folder named after the app under external storage, then empties the list,
        // notifies the adapter and refreshes visibility, so the grid and placeholder match the
        // emptied folder.
        CreationActivity.deleteRecursively(new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.app_name)));
        activity.photoPaths.clear();
        activity.photoAdapter.notifyDataSetChanged();
        activity.refreshVisibility();
    }
}
