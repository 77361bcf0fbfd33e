package unnamed;

/**
 * One frame: the drawable laid over the photo, the mask that shapes the photo and the thumbnail
 * shown in the list.
 */
public final class FrameItem {
    public int frame, mask, thumbnail;

    public FrameItem(int frame, int mask, int thumbnail) {
        this.frame = frame;
        this.mask = mask;
        this.thumbnail = thumbnail;
    }
}
