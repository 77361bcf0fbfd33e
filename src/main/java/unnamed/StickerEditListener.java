package unnamed;

import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Callbacks for one sticker of the editor. Only one overlay, sticker or text, is in edit mode;
 * onMoveToTop treats the last entry of overlayViews as the top.
 */
public final class StickerEditListener implements StickerListener {
    private EditorActivity activity;
    private StickerView sticker;

    public StickerEditListener(EditorActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public final void onDelete() {
        // Removed from both the list and the layout so the two stay in step.
        activity.overlayViews.remove(sticker);
        activity.canvasLayout.removeView(sticker);
    }

    @Override
    public final void onSelected(StickerView newSticker) {
        if (EditorActivity.selectedTextView != null) {
            EditorActivity.selectedTextView.setInEdit(false);
        }
        if (EditorActivity.selectedStickerView != null) {
            EditorActivity.selectedStickerView.setInEdit(false);
        }
        EditorActivity.selectedStickerView = newSticker;
        newSticker.setInEdit(true);
    }

    @Override
    public final void onMoveToTop(StickerView sticker) {
        activity.overlayViews.remove(sticker);
        activity.overlayViews.add(sticker);
    }
}
