package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the saved PNGs of the app's folder on external storage off the UI thread, newest first
 * (their names are their save times), then shows them in a 2-column grid or the placeholder.
 */
public final class PhotoLoadTask extends AsyncTask {
    private CreationActivity activity;

    public PhotoLoadTask(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.app_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".png")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(paths, Collections.<String>reverseOrder());
        return paths;
    }

    @Override
    protected final void onPostExecute(Object result) {
        activity.photoPaths.clear();
        activity.photoPaths.addAll((ArrayList<String>) result);
        activity.photoAdapter = new PhotoAdapter(activity);
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.recyclerView.setAdapter(activity.photoAdapter);
        activity.refreshVisibility();
    }
}
