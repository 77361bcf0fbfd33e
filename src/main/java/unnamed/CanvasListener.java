package unnamed;

import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Takes the editor's selected sticker and text out of edit mode when the photo is touched.
 */
public final class CanvasListener {

    public CanvasListener(EditorActivity activity) {
    }

    public final void onCanvasTouched() {
        if (EditorActivity.selectedStickerView != null) {
            EditorActivity.selectedStickerView.setInEdit(false);
        }
        if (EditorActivity.selectedTextView != null) {
            EditorActivity.selectedTextView.setInEdit(false);
        }
    }
}
