/*
 * Saves the collage as a PNG using an AsyncTask, then opens the share screen. onPreExecute runs on
 * the UI thread: it shows a blocking progress dialog, clears sticker edit mode and builds
 * rootLayout's drawing cache. doInBackground writes that cached bitmap to a timestamped file in a
 * folder named after the app. onPostExecute turns the cache off, then either reports failure or
 * scans the file and opens ShareActivity. When an interstitial is loaded, it goes through an ad
 * dialog and TreeSharePostSaveTask instead of opening the screen directly.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TreeSaveImageTask extends AsyncTask {
    /**
     * Package-private so TreeSharePostSaveTask can reach the activity after the delay.
     */
    final TreeCollageActivity activity;
    private ProgressDialog progress;

    @Override
    protected final Object doInBackground(Object[] params) {
        return saveDrawing();
    }

    @Override
    protected final void onPostExecute(Object res) {
        // saveDrawing returns the written File, or null when nothing was written.
        File f = (File) res;
        progress.dismiss();
        // Runs before the null check, so the cache is turned off whether or not the file was
        // written.
        activity.rootLayout.setDrawingCacheEnabled(false);
        if (f == null) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // Tell the media scanner about the new file so that it is immediately available to the user.
        MediaScannerConnection.scanFile(activity, new String[]{f.toString()}, null,new MediaScanListener(this));
        // The null check comes before isAdLoaded, so a missing ad opens ShareActivity directly.
        if (TreeCollageActivity.getInterstitialAd(activity) != null && TreeCollageActivity.getInterstitialAd(activity).isAdLoaded()) {
            activity.showAdDialog();
            // After 2000 ms the post-save task dismisses the loading dialog, opens ShareActivity
            // and shows the ad.
            new Handler().postDelayed(new TreeSharePostSaveTask(this),2000);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), ShareActivity.class));
        }

    }

    private File saveDrawing() {
        // Uses the cache built on the UI thread in onPreExecute.
        Bitmap b = activity.rootLayout.getDrawingCache();

        String fullPath = Environment.getExternalStorageDirectory().toString() + File.separator + activity.getResources().getString(R.string.app_name) + File.separator;
        // Names follow yyyyMMdd_HHmmss.png. Two saves in the same second get the same name, and
        // the second overwrites the first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

        File file = new File(fullPath, sdf.format(new Date()) + ".png");
        File folder = new File(fullPath);
        if (!folder.exists()) {
            // mkdir creates only this last folder and its result is not checked. If the folder is
            // still missing, the stream below fails to open and null is returned.
            folder.mkdir();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();

        } catch (Exception exception) {
            // Any error while opening or writing returns null, and onPostExecute then shows "Image
            // not saved".
            return null;
        }
        // Set in static AppPrefs fields before onPostExecute opens ShareActivity.
        AppPrefs.savedImagePath = file.getAbsolutePath();
        AppPrefs.savedBitmap = b;
        return file;
    }

    public TreeSaveImageTask(TreeCollageActivity activity) {
        this.activity = activity;
    }


    @Override
    protected final void onPreExecute() {
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        progress = new ProgressDialog(activity);
        progress.setTitle("Please wait...");
        progress.setCancelable(false);
        progress.show();
        // Done before buildDrawingCache so that the captured image shows the sticker out of edit
        // mode.
        if (TreeCollageActivity.currentSticker != null) {
            TreeCollageActivity.currentSticker.setInEdit(false);
        }
        // Built here on the UI thread, so the background thread only reads the finished bitmap.
        activity.rootLayout.buildDrawingCache();
    }
}
