package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

/**
 * Static hand-offs between the screens, the stored rate-dialog state, and the blur of the tree
 * collage background.
 */
public final class AppPrefs {
    /** The photo the editor opens with. */
    public static Bitmap editorBitmap;
    /** The file the crop screen reads, and the cut it hands back. */
    public static String cropImagePath;
    public static Bitmap croppedBitmap;
    /** When the camera was last started, in seconds, as the media store's date_added counts. */
    public static long cameraStartSeconds;
    /** The last saved image, for the share screen. */
    public static String savedImagePath;
    public static Bitmap savedBitmap;
    /** The creation the full image screen shows. */
    public static Uri imageUri;
    /** The text bubble and font chosen on the text screen. */
    public static int bubbleId;
    public static Typeface font;
    /** Cleared by Remind later, so the rate dialog stays away for the rest of the run. */
    public static boolean rateDialogEnabled = true;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Defaults to 1, so the rate dialog cycle starts on its first visit. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns a blurred copy, scaled by scale: each pixel becomes the mean of the square of side
     * 2 * radius + 1 around it, as a box blur along the rows and then along the columns.
     */
    public static Bitmap blurBitmap(Bitmap source, float scale, int radius) {
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, 1, width, radius);
        boxBlur(pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each of the lines of length pixels over a sliding window; past either end the
     * edge pixel repeats. step is the distance between pixels of a line, lineStep between lines.
     */
    private static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep, int radius) {
        int[] line = new int[length];
        int size = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, line[Math.max(0, Math.min(i, length - 1))], 1);
            }
            for (int i = 0; i < length; i++) {
                pixels[start + i * step] = (sums[0] / size) << 24 | (sums[1] / size) << 16 | (sums[2] / size) << 8 | sums[3] / size;
                add(sums, line[Math.min(i + radius + 1, length - 1)], 1);
                add(sums, line[Math.max(i - radius, 0)], -1);
            }
        }
    }

    private static void add(int[] sums, int pixel, int sign) {
        for (int c = 0; c < 4; c++) {
            sums[c] += sign * (pixel >>> (24 - 8 * c) & 0xff);
        }
    }
}
