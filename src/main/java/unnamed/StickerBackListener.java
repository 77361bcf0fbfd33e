package unnamed;

import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.AddStickerActivity;

/**
 * On-screen back button of the sticker screen. It behaves exactly like the system back key through
 * onBackPressed.
 */
public final class StickerBackListener implements View.OnClickListener {
    private AddStickerActivity activity;

    public StickerBackListener(AddStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
