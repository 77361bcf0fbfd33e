package unnamed;

/**
 * Implemented by the activity that hosts StickerThumbAdapter. position indexes that adapter's list.
 */
public interface StickerPickListener {

    void onStickerPicked(int position);
}
