package unnamed;

/**
 * A sticker category: its asset folder and the drawable shown for it in the menu.
 */
public final class StickerMenuItem {
    public String folder;
    public int thumbnail;

    public StickerMenuItem(String folder, int thumbnail) {
        this.folder = folder;
        this.thumbnail = thumbnail;
    }
}
