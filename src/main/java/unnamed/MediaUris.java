package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media store tables the screens query.
 */
public final class MediaUris {
    public static Uri contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
