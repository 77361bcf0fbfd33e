package unnamed;

/**
 * Implemented by the activity that hosts StickerListAdapter. position indexes that adapter's list.
 */
public interface StickerSelectListener {

    void onStickerSelected(int position);
}
