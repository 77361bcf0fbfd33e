/*
 * Callbacks from one sticker view that keep the activity's stickerViews list and rootLayout in
 * step when a sticker is deleted, selected or moved to the top.
 */
package unnamed;

import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

public final class TreeStickerCallbacks implements StickerListener {
    private TreeCollageActivity activity;
    private StickerView sticker;

    public TreeStickerCallbacks(TreeCollageActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public final void onDelete() {
        activity.stickerViews.remove(sticker);
        // The sticker is removed from both the list and the layout, so it stops being drawn and is
        // no longer tracked.
        activity.rootLayout.removeView(sticker);
    }

    @Override
    public final void onSelected( StickerView newSticker) {
        // currentSticker must be non-null here, or this throws NullPointerException. The old
        // sticker leaves edit mode before the new one enters it.
        TreeCollageActivity.currentSticker.setInEdit(false);
        TreeCollageActivity.currentSticker = newSticker;
        newSticker.setInEdit(true);

    }

    @Override
    public final void onMoveToTop(StickerView sticker) {
        int position = activity.stickerViews.indexOf(sticker);
        // A sticker already last in the list stays where it is.
        if (position==activity.stickerViews.size()-1)
            return;

        StickerView temp = (StickerView) activity.stickerViews.remove(position);
        // Adding at size() appends. For example, moving b in [a, b, c] gives [a, c, b]. Only the
        // list order changes here.
        activity.stickerViews.add(activity.stickerViews.size(), temp);
    }
}
