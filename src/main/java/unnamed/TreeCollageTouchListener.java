/*
 * Touch handler for the collage screen that takes the current sticker out of edit mode on any
 * touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

public final class TreeCollageTouchListener implements View.OnTouchListener {
    public TreeCollageTouchListener(TreeCollageActivity activity) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // When no sticker is selected, there is nothing to clear.
        if (TreeCollageActivity.currentSticker != null) {
            TreeCollageActivity.currentSticker.setInEdit(false);
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }


}
