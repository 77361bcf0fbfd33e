package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Width and height of the activity's display in pixels, read once at construction.
 */
public final class ScreenSize {
    public int width, height;

    public ScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
