package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;

/**
 * On-screen back button of the text screen. It behaves exactly like the system back key through
 * onBackPressed.
 */
public final class TextBackListener implements View.OnClickListener {
    private AddTextActivity activity;

    public TextBackListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
