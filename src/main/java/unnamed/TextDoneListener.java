package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;

/**
 * Done button of the text screen. The chosen bubble and font are already in AppPrefs.
 */
public final class TextDoneListener implements View.OnClickListener {
    private AddTextActivity activity;

    public TextDoneListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishWithResult();
    }
}
