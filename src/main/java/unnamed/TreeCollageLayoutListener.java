/*
 * On each global layout pass, gives rootLayout the current width and height of backgroundView and
 * pins it to the parent's top, so the editable area matches the background image.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

public final class TreeCollageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private TreeCollageActivity activity;

    public TreeCollageLayoutListener(TreeCollageActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onGlobalLayout() {
        // The sizes are read after layout. Before layout, getWidth and getHeight return zero.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(activity.backgroundView.getWidth(),activity.backgroundView.getHeight());
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The invalidate call after the new params requests a redraw at the new size.
        activity.rootLayout.setLayoutParams(relativeParams);
        activity.rootLayout.invalidate();

    }
}
