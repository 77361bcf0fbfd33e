/*
 * Relays one text bubble's delete, select and bring-to-front events to EditorActivity. Deleting
 * drops the bubble from overlayViews and canvasLayout. Selecting takes edit mode from whichever
 * sticker or bubble holds it in the static selection fields and gives it to this bubble. Moving to
 * top puts the bubble last in overlayViews.
 */
package unnamed;

import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Callbacks for one text bubble of the editor, the twin of StickerEditListener.
 */
public final class TextEditListener {
    private EditorActivity activity;
    private TextStickerView textSticker;

    public TextEditListener(EditorActivity activity, TextStickerView textSticker) {
        this.activity = activity;
        this.textSticker = textSticker;
    }

    public final void onDelete() {
        activity.overlayViews.remove(textSticker);
        activity.canvasLayout.removeView(textSticker);
    }

    public final void onSelected() {
        if (EditorActivity.selectedStickerView != null) {
            EditorActivity.selectedStickerView.setInEdit(false);
        }
        if (EditorActivity.selectedTextView != null) {
            EditorActivity.selectedTextView.setInEdit(false);
        }
        EditorActivity.selectedTextView = textSticker;
        textSticker.setInEdit(true);
    }

    public final void onMoveToTop() {
        // Removing before adding keeps the bubble in the list exactly once and leaves it at the
        // end; a bubble that was not in the list is simply appended.
        activity.overlayViews.remove(textSticker);
        activity.overlayViews.add(textSticker);
    }
}
