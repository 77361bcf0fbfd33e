package unnamed;

import android.view.animation.Animation;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Ends the zoom-out of the rate icon by starting the opposite animation on it, so the
 * two keep pulsing in turn.
 */
public final class ZoomOutAnimationListener implements Animation.AnimationListener {
    private HomeActivity activity;
    private Animation next;

    public ZoomOutAnimationListener(HomeActivity activity, Animation next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.rateImage.startAnimation(next);
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
