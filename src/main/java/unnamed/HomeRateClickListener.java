package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

/**
 * Click handler of the home screen's rate icon; it only opens this app's store page.
 */
public final class HomeRateClickListener implements View.OnClickListener {
    private HomeActivity activity;

    public HomeRateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdHelper.openStorePage(activity);
    }
}
