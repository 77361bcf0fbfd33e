/*
 * Robolectric tests for getting a picture into the collage and frame screens. A gallery or camera
 * photo passes through the crop screen, where EXIF orientation, down-sampling, the 3:4 crop frame
 * and quarter turns are checked, and the crop comes back as the collage background. The blur is
 * checked on a single white pixel. The frame screen masks, moves and turns a photo, then returns
 * it as a sticker. Each test builds its own picture files and reads the outcome from the
 * activities' public fields and AppPrefs' static fields.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.Alrelor.TreePhotoCollageMaker.activity.FrameActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ImageCutActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;
import com.Alrelor.TreePhotoCollageMaker.utils.ViewCustom;
import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropFrameTest {

    /**
     * The copy of the picked picture that the crop screen reads; cropFromGallery checks that
     * AppPrefs.cropImagePath names it.
     */
    private static File tempPhoto() {
        return new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
    }

    /** Collage -> Photo with the given picked file, up to the crop screen. */
    private static ImageCutActivity cropFromGallery(TreeCollageActivity collage, File picked) {
        Screens.tap(collage, "Photo");
        Screens.answer(collage, Screens.picked(picked));
        // The picked file is copied to the temp path before cropping, so equal lengths show a
        // complete copy.
        assertEquals(tempPhoto().getPath(), AppPrefs.cropImagePath);
        assertEquals(picked.length(), tempPhoto().length());
        return Screens.next(collage, ImageCutActivity.class);
    }

    @Test
    public void galleryPhotoIsTurnedByExifCutAtThreeByFourAndBlurredAsBackground() throws Exception {
        TreeCollageActivity collage = TreeCollageTest.openCollage();
        File photo = Screens.image("photo.jpg", 80, 60, 0x228833);
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        // Orientation 6 is written into the file's EXIF before it is picked, so the crop screen
        // must turn the photo itself.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        ImageCutActivity cut = cropFromGallery(collage, photo);
        CropImageView cropView = cut.findViewById(R.id.cropImageView);
        // Orientation 6 turns the 80x60 photo upright, 60x80: a 3:4 frame covers all of it.
        assertEquals(60, cropView.getImageBitmap().getWidth());
        assertEquals(80, cropView.getImageBitmap().getHeight());
        assertEquals(0.75f, cropView.frameRect.width() / cropView.frameRect.height(), 0.01f);
        // The frame spans the image's full width, to within half a pixel.
        assertEquals(cropView.imageRect.width(), cropView.frameRect.width(), 0.5f);

        // The bottom-right corner, dragged in by half the frame's width, halves the frame; the
        // frame then moves to the bottom-right corner of the image.
        float w = cropView.frameRect.width(), h = cropView.frameRect.height();
        // The drag starts exactly on the bottom-right corner and moves it by half the width and
        // half the height.
        Screens.touch(cropView, cropView.frameRect.right, cropView.frameRect.bottom, cropView.frameRect.right - w / 2, cropView.frameRect.bottom - h / 2);
        assertEquals(w / 2, cropView.frameRect.width(), 0.5f);
        // The centre is dragged by a whole frame size, more than the room left, so the frame stops
        // at the image's right and bottom edges.
        Screens.touch(cropView, cropView.frameRect.centerX(), cropView.frameRect.centerY(), cropView.frameRect.centerX() + w, cropView.frameRect.centerY() + h);
        assertEquals(cropView.imageRect.right, cropView.frameRect.right, 0.01f);
        assertEquals(cropView.imageRect.bottom, cropView.frameRect.bottom, 0.01f);

        Screens.tap(cut, "Done");
        // Half of the 60x80 image is 30x40, so the crop is taken at the bitmap's own pixel size.
        assertEquals(30, AppPrefs.croppedBitmap.getWidth());
        assertEquals(40, AppPrefs.croppedBitmap.getHeight());
        Screens.returnTo(collage, cut);
        // The background has the crop's 30x40 size, so the crop itself becomes the background.
        Bitmap background = ((BitmapDrawable) collage.backgroundView.getDrawable()).getBitmap();
        assertEquals(30, background.getWidth());
        assertEquals(40, background.getHeight());
    }

    @Test
    public void backgroundBlurAveragesEachPixelWithItsNeighboursAlongRowsThenColumns() {
        Bitmap dot = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLACK);
        dot.setPixel(2, 2, Color.WHITE);
        // Only the centre pixel is white, so each result shows where its light spread.
        Bitmap blurred = AppPrefs.blurBitmap(dot, 1.0F, 1);
        // White spreads over the 3x3 square around it, a third of it along each pass: 255 / 3 / 3.
        assertEquals(Color.rgb(28, 28, 28), blurred.getPixel(1, 1));
        // (3, 2) is beside the white pixel in its row; the row pass gives it 85 and the column
        // pass a third of that, the same 28 as the diagonal (1, 1).
        assertEquals(Color.rgb(28, 28, 28), blurred.getPixel(3, 2));
        // Two pixels away is beyond the 3x3 square, so these stay black.
        assertEquals(Color.BLACK, blurred.getPixel(0, 2));
        assertEquals(Color.BLACK, blurred.getPixel(4, 4));
        // The source keeps its white pixel, so the blur writes into another bitmap.
        assertEquals(Color.WHITE, dot.getPixel(2, 2));
    }

    @Test
    public void largePhotoIsSampledToTheScreenAndTurnsLeftAndRight() throws Exception {
        TreeCollageActivity collage = TreeCollageTest.openCollage();
        // 2000x3000 pixels with 4 stored bytes each is large, and sampling keeps the crop screen's
        // bitmap small.
        ImageCutActivity cut = cropFromGallery(collage, Screens.image("big.jpg", 2000, 3000, 0x884422));
        CropImageView cropView = cut.findViewById(R.id.cropImageView);
        // 2000x3000 on a 320x470 screen: every fourth pixel is enough.
        assertEquals(500, cropView.getImageBitmap().getWidth());
        Screens.tap(cut, "90 Right");
        assertEquals(90f, cropView.angle, 0f);
        // After a quarter turn the 500x750 image is laid out wider than tall.
        assertTrue(cropView.imageRect.width() > cropView.imageRect.height());
        Screens.tap(cut, "90 Left");
        Screens.tap(cut, "90 Left");
        // Right once and left twice is -90°, which the crop view keeps as 270 rather than as a
        // negative angle.
        assertEquals(270f, cropView.angle, 0f);
        Screens.tap(cut, "Done");
        // Turned, the 500x750 image is 750 wide; the 3:4 frame fits its height.
        assertEquals(500, AppPrefs.croppedBitmap.getHeight());
        assertEquals(375, AppPrefs.croppedBitmap.getWidth(), 1);
    }

    @Test
    public void cameraPhotoGoesToTheCropAndCancelKeepsTheBackground() throws Exception {
        TreeCollageActivity collage = TreeCollageTest.openCollage();
        Screens.tap(collage, "Camera");
        // The camera is started for a result with EXTRA_OUTPUT set to a content URI, so the shot
        // is written to temp_photo.jpg on external storage.
        Intent capture = shadowOf(collage).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals("content://com.Alrelor.TreePhotoCollageMaker.my.package.name.provider/external_files/temp_photo.jpg",
                capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The test writes the shot to that file itself and then answers with an empty intent, so
        // the crop screen must read the file rather than the intent.
        Screens.image("temp_photo.jpg", 90, 120, 0x4444aa);
        Screens.answer(collage, new Intent());
        ImageCutActivity cut = Screens.next(collage, ImageCutActivity.class);
        assertEquals(90, ((CropImageView) cut.findViewById(R.id.cropImageView)).getImageBitmap().getWidth());
        Screens.tap(cut, "Cancel");
        assertTrue(cut.isFinishing());
        // Cancel finishes the crop screen with RESULT_CANCELED, so the collage keeps its first
        // background, bg1.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut).getResultCode());
        assertEquals(R.drawable.bg1, TreeCollageTest.resourceOf(collage.backgroundView));
    }

    @Test
    public void withoutExternalStorageTheCameraWritesTheTempFileInTheAppsOwnFiles() throws Exception {
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        // External storage is unmounted before the collage opens, so the camera path must be
        // chosen inside the app's own files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        home.findViewById(R.id.layTreeCollage).performClick();
        Screens.run(2000);
        TreeCollageActivity collage = Screens.next(home, TreeCollageActivity.class);
        Screens.tap(collage, "Camera");
        Intent capture = shadowOf(collage).peekNextStartedActivityForResult().intent;
        // files in place of external_files in the URI shows that the temp file lies under
        // getFilesDir.
        assertEquals("content://com.Alrelor.TreePhotoCollageMaker.my.package.name.provider/files/temp_photo.jpg",
                capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The shot is placed where that URI points before the camera answers.
        Files.move(Screens.image("shot.jpg", 90, 120, 0x4444aa).toPath(), new File(collage.getFilesDir(), "temp_photo.jpg").toPath());
        Screens.answer(collage, new Intent());
        ImageCutActivity cut = Screens.next(collage, ImageCutActivity.class);
        assertEquals(90, ((CropImageView) cut.findViewById(R.id.cropImageView)).getImageBitmap().getWidth());
    }

    @Test
    public void framedPhotoIsMaskedMovedTurnedAndAddedAsASticker() throws Exception {
        TreeCollageActivity collage = TreeCollageTest.openCollage();
        // A collage destroyed during the pause, turned say, goes nowhere.
        ActivityController<TreeCollageActivity> turned = Robolectric.buildActivity(TreeCollageActivity.class).setup();
        // The second collage starts "Collage" and is destroyed; the test passes only if nothing
        // fails or opens afterwards.
        Screens.tap(Screens.settle(turned.get()), "Collage");
        Screens.destroyDuringThePause(turned);

        Screens.tap(collage, "Collage");
        // The loading dialog is up while the frame screen is prepared; it opens only after the run
        // of 2000.
        assertTrue(collage.loadingDialog.isShowing());
        Screens.run(2000);
        FrameActivity frame = Screens.next(collage, FrameActivity.class);
        RecyclerView list = frame.findViewById(R.id.recyclerView);
        // The frame list offers 35 frames.
        assertEquals(35, list.getAdapter().getItemCount());

        Screens.tap(frame, "Rotate");
        // Rotate with no photo only shows a toast.
        assertEquals("Add Image First", ShadowToast.getTextOfLatestToast());
        Screens.tap(frame, "Done");
        // Done with no photo leaves the frame screen open.
        assertFalse(frame.isFinishing());

        Screens.tap(frame, "Photo");
        File picked = Screens.image("photo.jpg", 100, 50, 0xcc8800);
        Screens.answer(frame, Screens.picked(picked));
        ViewCustom photo = frame.findViewById(R.id.touchImageView1);
        assertEquals(100, photo.getDrawable().getIntrinsicWidth());
        // A pick that names no file keeps the photo.
        Screens.tap(frame, "Photo");
        Screens.answerWithAGoneFile(frame);
        assertEquals(100, photo.getDrawable().getIntrinsicWidth());
        // Fitted to the 300x300 frame: scale 3, centred.
        assertEquals(new Matrix() {{ setScale(3, 3); postTranslate(0, 75); }}, photo.getImageMatrix());

        // Adapter position 2 picks the frame drawable f1_2.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.f1_2, TreeCollageTest.resourceOf(frame.frameView));

        // One finger moves the photo, two fingers apart zoom it.
        Screens.touch(photo, 150, 150, 160, 170);
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(10, values[Matrix.MTRANS_X], 0.01f);
        // The vertical offset goes from 75 to 75 + 20 = 95.
        assertEquals(95, values[Matrix.MTRANS_Y], 0.01f);

        // A quarter turn counterclockwise.
        Screens.tap(frame, "Rotate");
        photo.getImageMatrix().getValues(values);
        // For a turn of -90° the x skew is -sin(-90°) × 3 = 3, so the scale of 3 is kept through
        // the turn.
        assertEquals(3, values[Matrix.MSKEW_X], 0.01f);

        // The camera's thumbnail replaces the photo; the gallery's older photo is not it.
        Screens.olderPhotoInMediaStore(picked);
        Screens.tap(frame, "Camera");
        Screens.answer(frame, new Intent().putExtra("data", Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        // 50 is the thumbnail's width, not the older gallery photo's 100.
        assertEquals(50, photo.getDrawable().getIntrinsicWidth());

        Screens.tap(frame, "Done");
        // Done with a photo finishes with RESULT_OK and leaves the drawing in
        // FrameActivity.resultDrawable at the frame's 300 px size.
        assertEquals(Activity.RESULT_OK, shadowOf(frame).getResultCode());
        assertEquals(300, ((BitmapDrawable) FrameActivity.resultDrawable).getBitmap().getWidth());
        Screens.returnTo(collage, frame);
        // Back in the collage, the framed photo is added as exactly one sticker.
        assertEquals(1, collage.stickerViews.size());
    }
}
