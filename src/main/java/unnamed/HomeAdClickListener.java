package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Click handler that only asks AdHelper to show an ad for the home screen.
 */
public final class HomeAdClickListener implements View.OnClickListener {
    private HomeActivity activity;

    public HomeAdClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdHelper.showAd(activity);
    }
}
