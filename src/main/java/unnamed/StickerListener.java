package unnamed;

/**
 * Events of one StickerView: its delete icon was tapped, it was touched, and it should come to the
 * top.
 */
public interface StickerListener {

    void onDelete();

    void onSelected(StickerView sticker);

    void onMoveToTop(StickerView sticker);
}
