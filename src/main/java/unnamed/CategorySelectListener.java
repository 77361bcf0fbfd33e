package unnamed;

/**
 * Implemented by the activity that hosts StickerMenuAdapter. position indexes that adapter's list.
 */
public interface CategorySelectListener {

    void onCategorySelected(int position);
}
