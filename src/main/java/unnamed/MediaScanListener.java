/*
 * Receives the media scanner's completion for a saved image and does nothing with it.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    MediaScanListener(TreeSaveImageTask task) {

    }
    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
