/*
 * Robolectric tests for the photo editor, each opened through openEditor with a 100x50 gallery
 * photo. They check that the canvas is square over a pattern and that the pattern list and edit
 * panel exclude each other, with back closing them first. The photo's turns, flips, pinch zoom and
 * ratio toggle are read from its image matrix. Gallery and camera answers replace the photo or
 * keep it. Stickers and text bubbles pass edit mode between them, and a bubble is dragged and
 * deleted. The last tests cover the text screen's Back and the save to a dated PNG before the
 * share screen.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Alrelor.TreePhotoCollageMaker.activity.AddStickerActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;
import com.Alrelor.TreePhotoCollageMaker.utils.ViewCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppPrefs;
import unnamed.StickerView;
import unnamed.TextStickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** Home -> Photo Editor -> Choose From Gallery, with a 100x50 photo. */
    private static EditorActivity openEditor() throws Exception {
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        home.findViewById(R.id.layEditor).performClick();
        // The dialog's item 1, "Choose From Gallery", starts the picker, which is then answered
        // with the test photo.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Screens.answer(home, Screens.picked(Screens.image("photo.jpg", 100, 50, 0x3366cc)));
        return Screens.next(home, EditorActivity.class);
    }

    /**
     * Copies the photo's image matrix into the nine Matrix entries, so a test can read scale, skew
     * and translation by index.
     */
    private static float[] values(ViewCustom photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void opensWithThePhotoOnASquareCanvasOverAPattern() throws Exception {
        EditorActivity editor = openEditor();
        ViewCustom photo = editor.findViewById(R.id.viewCustom);
        assertEquals(100, photo.getDrawable().getIntrinsicWidth());
        // The canvas is as wide as the 320 px screen and square, so its height is also 320.
        assertEquals(320, editor.canvasLayout.getWidth());
        assertEquals(320, editor.canvasLayout.getHeight());
        assertEquals(R.drawable.pattern1, TreeCollageTest.resourceOf(editor.patternView));
    }

    @Test
    public void patternsAndEditPanelAreExclusiveAndBackClosesThemFirst() throws Exception {
        EditorActivity editor = openEditor();
        RecyclerView patterns = editor.findViewById(R.id.recyclerView);
        View editPanel = editor.findViewById(R.id.editLayout);
        Screens.tap(editor, "BG");
        // Positions are counted from 0, so item 3 is the fourth of the 10 patterns, pattern4.
        assertEquals(10, patterns.getAdapter().getItemCount());
        patterns.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.pattern4, TreeCollageTest.resourceOf(editor.patternView));
        Screens.tap(editor, "Edit");
        // Opening the edit panel hides the pattern list, and opening the pattern list hides the
        // edit panel.
        assertEquals(View.VISIBLE, editPanel.getVisibility());
        assertEquals(View.GONE, patterns.getVisibility());
        Screens.tap(editor, "BG");
        assertEquals(View.GONE, editPanel.getVisibility());
        // Each back closes the open panel first; only a back with both closed finishes the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, patterns.getVisibility());
        Screens.tap(editor, "Edit");
        editor.onBackPressed();
        assertEquals(View.GONE, editPanel.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void photoTurnsFlipsZoomsAndTheRatioToggles() throws Exception {
        EditorActivity editor = openEditor();
        ViewCustom photo = editor.findViewById(R.id.viewCustom);
        // Fitted: 100x50 at scale 3.2 on the 320x320 canvas.
        assertEquals(3.2f, values(photo)[Matrix.MSCALE_X], 0.001f);
        Screens.tap(editor, "Edit");
        Screens.tap(editor, "90 Right");
        // A quarter turn right makes the x skew -sin(90°) × 3.2 = -3.2.
        assertEquals(-3.2f, values(photo)[Matrix.MSKEW_X], 0.001f);
        // Turning left again undoes the turn, so the flips act on the unturned photo.
        Screens.tap(editor, "90 Left");
        Screens.tap(editor, "Flip Left");
        // Flip Left mirrors the photo across, making the x scale negative.
        assertEquals(-3.2f, values(photo)[Matrix.MSCALE_X], 0.001f);
        Screens.tap(editor, "Flip Right");
        // Flip Right makes the y scale negative.
        assertEquals(-3.2f, values(photo)[Matrix.MSCALE_Y], 0.001f);

        // Two fingers moving from 100 px to 200 px apart double the photo.
        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second finger needs its own pointer id, 1, so the photo can tell the two fingers
        // apart.
        ids[1].id = 1;
        // The first finger goes down at (110, 160), the same spot pinch gives pointer 0 when half
        // is 50.
        photo.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 110, 160, 0));
        // The pointer index 1 is shifted into the action, so this is the second finger going down,
        // 100 px from the first.
        photo.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, ids, 50));
        photo.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_MOVE, ids, 100));
        // 3.2 × 200 / 100 = 6.4; the absolute value is taken because Flip Left made the x scale
        // negative.
        assertEquals(6.4f, Math.abs(values(photo)[Matrix.MSCALE_X]), 0.001f);

        // The ratio toggles the canvas between full height and the 320 px square.
        Screens.tap(editor, "Ratio");
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, editor.canvasLayout.getLayoutParams().height);
        Screens.tap(editor, "Ratio");
        assertEquals(320, editor.canvasLayout.getLayoutParams().height);
    }

    /** Two fingers at 160 - half and 160 + half on the row y = 160. */
    private static MotionEvent pinch(long time, int action, MotionEvent.PointerProperties[] ids, float half) {
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 160 - half;
        coords[1].x = 160 + half;
        coords[0].y = coords[1].y = 160;
        // The two pointers share the row y = 160 and sit 2 × half apart; meta and button state are
        // 0 and x and y precision 1.
        return MotionEvent.obtain(time, time, action, 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void galleryAndCameraReplaceThePhoto() throws Exception {
        EditorActivity editor = openEditor();
        ViewCustom photo = editor.findViewById(R.id.viewCustom);
        Screens.tap(editor, "Photo");
        File second = Screens.image("second.jpg", 70, 70, 0x00ff00);
        Screens.answer(editor, Screens.picked(second));
        assertEquals(70, photo.getDrawable().getIntrinsicWidth());
        // A pick that names no file keeps the photo.
        Screens.tap(editor, "Photo");
        Screens.answerWithAGoneFile(editor);
        assertEquals(70, photo.getDrawable().getIntrinsicWidth());
        Screens.olderPhotoInMediaStore(second);
        Screens.tap(editor, "Camera");
        // The camera is started with request code 3.
        assertEquals(3, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        // Without EXTRA_OUTPUT the camera hands back its shot as the "data" thumbnail; the
        // gallery's older photo is not it.
        Screens.answer(editor, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        assertEquals(40, photo.getDrawable().getIntrinsicWidth());
        // A camera that hands back nothing keeps the photo.
        Screens.tap(editor, "Camera");
        Screens.answer(editor, new Intent());
        assertEquals(40, photo.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void stickersAndTextBubblesTakeTurnsInEditModeAndTheCanvasEndsIt() throws Exception {
        EditorActivity editor = openEditor();
        // An editor destroyed during the pause, turned say, goes nowhere.
        ActivityController<EditorActivity> turned = Robolectric.buildActivity(EditorActivity.class).setup();
        // The second editor starts "Sticker" and is destroyed; the test passes only if nothing
        // fails or opens afterwards.
        Screens.tap(Screens.settle(turned.get()), "Sticker");
        Screens.destroyDuringThePause(turned);

        Screens.tap(editor, "Sticker");
        // The loading dialog is up until the sticker picker opens after the run of 2000.
        assertTrue(editor.loadingDialog.isShowing());
        Screens.run(2000);
        AddStickerActivity picker = Screens.next(editor, AddStickerActivity.class);
        ((RecyclerView) picker.findViewById(R.id.recyclerViewSticker)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.imageView).performClick();
        Screens.returnTo(editor, picker);
        // The picked sticker is the first overlay, and it is also selected at once.
        StickerView sticker = (StickerView) editor.overlayViews.get(0);
        assertSame(sticker, EditorActivity.selectedStickerView);

        Screens.tap(editor, "Text");
        AddTextActivity text = Screens.next(editor, AddTextActivity.class);
        RecyclerView bubbles = text.findViewById(R.id.recyclerView);
        RecyclerView fonts = text.findViewById(R.id.recyclerViewFont);
        // The text screen offers 51 bubbles and 38 fonts; positions count from 0, so 4 is bubble5.
        assertEquals(51, bubbles.getAdapter().getItemCount());
        assertEquals(38, fonts.getAdapter().getItemCount());
        bubbles.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imageView).performClick();
        fonts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.bubble5, AppPrefs.bubbleId);
        assertNotNull(AppPrefs.font);
        Screens.tap(text, "Done");
        Screens.returnTo(editor, text);
        // The bubble is added after the sticker, so it is the second overlay, and it becomes the
        // selected text view.
        TextStickerView bubble = (TextStickerView) editor.overlayViews.get(1);
        assertSame(bubble, EditorActivity.selectedTextView);
        assertSame(AppPrefs.font, bubble.textView.getTypeface());
        // A new bubble is in edit mode: the cursor shows and the hint reads "Tap to type".
        assertTrue(bubble.textView.isCursorVisible());
        assertEquals("Tap to type", bubble.textView.getHint().toString());
        bubble.textView.setText("Hello");
        assertEquals("Hello", bubble.textView.getText().toString());

        // The bubble, dragged by 140 px, moves off the sticker; the photo outside both overlays ends edit mode.
        View bubbleBody = bubble.getChildAt(0);
        // The move to 180 passes the touch slop and the bubble takes over the gesture; the move to
        // 300 then carries the whole 300 - 160 = 140.
        Screens.touch(editor.canvasLayout, 160, 160, 180, 160, 300, 160);
        assertEquals(140, bubbleBody.getTranslationX(), 0.01f);
        // (5, 5) lies outside both overlays, so the bubble does not take the touch, and the canvas
        // ends edit mode.
        Screens.touch(editor.canvasLayout, 5, 5);
        assertFalse(bubble.textView.isCursorVisible());
        // Out of edit mode the hint is gone, so a save does not draw it.
        assertNull(bubble.textView.getHint());

        // Touching the sticker selects it and takes the bubble out of edit mode.
        bubble.setInEdit(true);
        // With the bubble moved 140 px right, x 130 now falls on the sticker.
        Screens.touch(editor.canvasLayout, 130, 160);
        assertSame(sticker, EditorActivity.selectedStickerView);
        assertFalse(bubble.textView.isCursorVisible());

        // The bubble's delete icon removes it.
        Screens.touch(editor.canvasLayout, 260, 160);
        assertSame(bubble, EditorActivity.selectedTextView);
        // Child 2 of the bubble body is the delete icon, after the image and the text; its
        // drawable resource confirms it.
        ImageView delete = (ImageView) ((ViewGroup) bubbleBody).getChildAt(2);
        assertEquals(R.drawable.ic_delete, shadowOf(delete.getDrawable()).getCreatedFromResId());
        delete.performClick();
        assertEquals(1, editor.overlayViews.size());
        // The delete removes the bubble from overlayViews and from the canvas.
        assertEquals(-1, editor.canvasLayout.indexOfChild(bubble));
    }

    @Test
    public void textScreenBackReturnsNothing() throws Exception {
        EditorActivity editor = openEditor();
        Screens.tap(editor, "Text");
        AddTextActivity text = Screens.next(editor, AddTextActivity.class);
        Screens.tap(text, "Back");
        assertTrue(text.isFinishing());
        // Back finishes the text screen with RESULT_CANCELED, so no bubble is added.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
    }

    @Test
    public void saveWritesTheCanvasAndOpensShare() throws Exception {
        EditorActivity editor = openEditor();
        // A file where the folder should be: nothing is written, and the share screen stays shut.
        File blocker = new File(Environment.getExternalStorageDirectory(), "Tree Photo Collage Maker");
        assertTrue(blocker.createNewFile());
        Screens.tap(editor, "Save");
        // The save runs off the calling thread, so the test waits for its toast.
        Screens.await(() -> "Image not saved".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save opens no screen.
        assertNull(shadowOf(editor).peekNextStartedActivity());
        assertTrue(blocker.delete());

        Screens.tap(editor, "Save");
        // The second save succeeds once the blocker is gone, and the test waits until a screen is
        // started.
        Screens.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Tree Photo Collage Maker").listFiles();
        assertEquals(1, saved.length);
        // The one file written is named by eight digits, an underscore and six digits, with .png.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals(saved[0].getAbsolutePath(), AppPrefs.savedImagePath);
        // The saved bitmap has the canvas's 320 px width, and its path is kept in
        // AppPrefs.savedImagePath.
        assertEquals(320, AppPrefs.savedBitmap.getWidth());
        Screens.next(editor, ShareActivity.class);
    }
}
