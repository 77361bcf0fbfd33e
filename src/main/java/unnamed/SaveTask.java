/*
 * Runs in three steps split by AsyncTask threading. onPreExecute, on the UI thread, shows a
 * non-cancelable progress dialog, turns off edit mode on the selected overlays and builds
 * canvasLayout's drawing cache. doInBackground writes that cached bitmap to a new PNG and
 * publishes its path and a bitmap copy in AppPrefs. onPostExecute, back on the UI thread,
 * dismisses the dialog, frees the cache, and either reports failure or registers the file and
 * opens ShareActivity; a null result is the only failure signal.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves the editor's canvasLayout as a timestamped PNG off the UI thread, in the folder that tree
 * collage saves to, then opens the share screen.
 */
public final class SaveTask extends AsyncTask {
    private EditorActivity activity;
    private ProgressDialog progress;

    public SaveTask(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        progress = new ProgressDialog(activity);
        progress.setTitle("Please wait...");
        progress.setCancelable(false);
        progress.show();
        // Out of edit mode first, so the capture shows no frames or handles.
        if (EditorActivity.selectedStickerView != null) {
            EditorActivity.selectedStickerView.setInEdit(false);
        }
        if (EditorActivity.selectedTextView != null) {
            EditorActivity.selectedTextView.setInEdit(false);
        }
        // The cache is built here on the UI thread, so doInBackground only reads the finished
        // bitmap.
        activity.canvasLayout.setDrawingCacheEnabled(true);
        activity.canvasLayout.buildDrawingCache();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Bitmap b = activity.canvasLayout.getDrawingCache();
        String fullPath = Environment.getExternalStorageDirectory().toString() + File.separator + activity.getResources().getString(R.string.app_name) + File.separator;
        // yyyyMMdd_HHmmss gives fixed-width names, so sorting them as strings orders them by save
        // time; two saves in the same second get the same name.
        File file = new File(fullPath, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        File folder = new File(fullPath);
        // mkdir creates only the last folder level, which is enough here because its parent is the
        // external storage root.
        if (!folder.exists()) {
            folder.mkdir();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception exception) {
            // Any write failure returns null, which onPostExecute turns into the not-saved toast,
            // and AppPrefs is then left unchanged.
            return null;
        }
        // A copy, since the drawing cache is released below.
        AppPrefs.savedImagePath = file.getAbsolutePath();
        AppPrefs.savedBitmap = b.copy(Bitmap.Config.ARGB_8888, false);
        return file;
    }

    @Override
    protected final void onPostExecute(Object res) {
        progress.dismiss();
        // This runs before the null check, so the cache is released on both success and failure.
        activity.canvasLayout.setDrawingCacheEnabled(false);
        if (res == null) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registers the new PNG with the media scanner so other apps can find it; no completion
        // callback is passed.
        MediaScannerConnection.scanFile(activity, new String[]{res.toString()}, null, null);
        activity.startActivity(new Intent(activity.getApplicationContext(), ShareActivity.class));
    }
}
