/*
 * Handles a tap in the home screen's image source list by matching the tapped label. "Take Photo"
 * starts the camera, "Choose From Gallery" starts the picker, and "Cancel" only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

public final class HomeImageSourceDialogListener implements DialogInterface.OnClickListener {
    private HomeActivity activity;
    private CharSequence[] items;

    public HomeImageSourceDialogListener(HomeActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // Labels are compared as text, so items must hold these exact strings. Any other label
        // leaves the dialog open.
        if (items[item].equals("Take Photo")) {
            HomeActivity.startCameraIntent(activity);
            dialog.dismiss();
        } else if (items[item].equals("Choose From Gallery")) {
            HomeActivity.startPickIntent(activity);
            dialog.dismiss();
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
