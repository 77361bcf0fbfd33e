package com.Alrelor.TreePhotoCollageMaker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way the app starts them, and makes the user's input: granted permissions,
 * images in the gallery, a lost network.
 */
final class Screens {
    static final String GALLERY = "gallery.test";

    /** The home screen, with frames that run only as the clock moves on (its rate icon pulses without end). */
    static Activity home() {
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Gallery.class, GALLERY);
        // FileProvider keeps its roots across tests, and each test has its own external storage.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return settle(Robolectric.buildActivity(com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity.class).setup().get());
    }

    /** Destroys the screen, as a turn would, and lets the two-second ad pause run out. */
    static void destroyDuringThePause(ActivityController<? extends Activity> screen) {
        screen.pause().stop().destroy();
        run(2000);
        assertNull(shadowOf(screen.get()).peekNextStartedActivity());
    }

    static <T extends Activity> T settle(T activity) {
        run(100);
        return activity;
    }

    static void run(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the screen that the activity from started last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return settle(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Answers the last startActivityForResult of the activity with RESULT_OK and data. */
    static void answer(Activity activity, Intent data) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker or camera is not built: it leaves the list of started screens too.
        assertEquals(request, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        run(100);
    }

    /** Hands a screen's own RESULT_OK back to the screen that asked for it. */
    static void returnTo(Activity caller, Activity finished) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        run(100);
    }

    /** Clicks the visible view that reads text, as a finger on the button would. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (!text.equals(((TextView) found.get(i)).getText().toString())) {
                found.remove(i);
            }
        }
        assertEquals(text, 1, found.size());
        assertTrue(found.get(0).performClick());
        run(100);
    }

    /** Touches the view at x, y (its own coordinates), from down through the moves to up. */
    static void touch(View view, float... path) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, path[i], path[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, path[path.length - 2], path[path.length - 1], 0));
        run(20);
    }

    /** Lets a background task finish, until the condition holds, moving the clock on 10 ms a step. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            run(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void grantPermissions() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    static void loseNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** A width x height image file of one colour on external storage. */
    static File image(String name, int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    /** Answers with a gallery pick whose file is gone, which decodes to nothing, as on a device. */
    static void answerWithAGoneFile(Activity activity) {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        answer(activity, picked(new File(Environment.getExternalStorageDirectory(), "gone.jpg")));
        ShadowBitmapFactory.setAllowInvalidImageData(true);
    }

    /** A gallery pick of the file, as the picker returns it. */
    static Intent picked(File file) {
        return new Intent().setData(Uri.parse("content://" + GALLERY + file.getAbsolutePath()));
    }

    /** The media store, holding one photo that was added long before the camera started. */
    static void olderPhotoInMediaStore(File file) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.ImageColumns.DATE_ADDED, 1000);
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY).insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** The media store's image table, in SQLite, queried as the store queries it. */
    public static final class MediaStoreImages extends Gallery {
        private final SQLiteDatabase database = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            database.execSQL("CREATE TABLE images (_data TEXT, date_added INTEGER, orientation INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return database.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            database.insert("images", null, values);
            return uri;
        }
    }

    /** The gallery's provider: a content URI's path is the image file, given as its _data column. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
