/*
 * Drives the Tree Collage screen end to end under Robolectric. Each test reaches it from Home
 * through openCollage, then taps its tools, answers the screens it starts and checks the
 * background, stickers, saved file and share screen that result. Navigation, taps, touches and
 * clock steps all go through the Screens helper. Screens hand results back through static fields
 * (AddStickerActivity.pickedSticker, EditTextActivity.textDrawable,
 * TreeCollageActivity.currentSticker, AppPrefs), which the assertions read directly.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.Alrelor.TreePhotoCollageMaker.activity.AddStickerActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.EditTextActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppPrefs;
import unnamed.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TreeCollageTest {

    /** Home -> Tree Collage, after the permissions and the loading dialog. */
    static TreeCollageActivity openCollage() {
        // Permissions go first so they are in place before Home is created and its button clicked.
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        home.findViewById(R.id.layTreeCollage).performClick();
        // Two seconds of clock let the loading dialog run its course before the started collage is
        // taken from Home.
        Screens.run(2000);
        return Screens.next(home, TreeCollageActivity.class);
    }

    static int resourceOf(android.widget.ImageView view) {
        // Robolectric's shadow records the resource id a drawable was created from, so backgrounds
        // and thumbnails can be compared by resource rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backgroundListShowsThirtyFiveAndATapShowsThatBackground() {
        TreeCollageActivity collage = openCollage();
        // The collage starts on bg1 with the list hidden; the root height is noted before the list
        // opens.
        assertEquals(R.drawable.bg1, resourceOf(collage.backgroundView));
        RecyclerView list = collage.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, list.getVisibility());
        int height = collage.rootLayout.getHeight();
        Screens.tap(collage, "BG");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(35, list.getAdapter().getItemCount());
        // Position 2 is the third item, so thumbnail bg_thumb3 must lead to the full background
        // bg3.
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        assertEquals(R.drawable.bg_thumb3, resourceOf((android.widget.ImageView) third.itemView.findViewById(R.id.imageView)));
        third.itemView.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.bg3, resourceOf(collage.backgroundView));
        // The first back press only closes the open list; the second one finishes the activity.
        collage.onBackPressed();
        assertEquals(View.GONE, list.getVisibility());
        // The list lies over the canvas, so showing it leaves the canvas its full height.
        Screens.run(100);
        assertEquals(height, collage.rootLayout.getHeight());
        assertFalse(collage.isFinishing());
        collage.onBackPressed();
        assertTrue(collage.isFinishing());
    }

    @Test
    public void pickedStickerComesOnTopInEditModeFromEachCategory() throws Exception {
        TreeCollageActivity collage = openCollage();
        Screens.tap(collage, "Sticker");
        AddStickerActivity picker = Screens.next(collage, AddStickerActivity.class);
        RecyclerView menu = picker.findViewById(R.id.recyclerViewStickerMenu);
        RecyclerView grid = picker.findViewById(R.id.recyclerViewSticker);
        assertEquals(5, menu.getAdapter().getItemCount());
        String[] folders = {"emoji", "animal", "boom", "heart", "glass"};
        // i runs from 4 down to 0, so glass is checked first and emoji last. For i = 1, the two
        // cells must match animal/animal1.png and animal/animal2.png pixel for pixel.
        for (int i = 4; i >= 0; i--) {
            menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageView).performClick();
            // 100 ms of clock lets the grid rebind to the new category before its cells are read.
            Screens.run(100);
            assertEquals(2, grid.getAdapter().getItemCount());
            for (int j = 0; j < 2; j++) {
                Bitmap own = BitmapFactory.decodeStream(picker.getAssets().open(folders[i] + "/" + folders[i] + (j + 1) + ".png"));
                ImageView cell = grid.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.imageView);
                assertTrue(((BitmapDrawable) cell.getDrawable()).getBitmap().sameAs(own));
            }
        }
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        assertTrue(picker.isFinishing());
        // Emoji (i = 0) was the last category shown, so the pick at position 1 is
        // emoji/emoji2.png, whose bitmap must be 96 px wide.
        assertEquals(96, ((BitmapDrawable) AddStickerActivity.pickedSticker).getBitmap().getWidth());
        Screens.returnTo(collage, picker);
        // The returned sticker is the only one, the current one, and the last child of rootLayout,
        // so it is drawn over the background.
        assertEquals(1, collage.stickerViews.size());
        assertSame(collage.stickerViews.get(0), TreeCollageActivity.currentSticker);
        assertSame(collage.stickerViews.get(0), collage.rootLayout.getChildAt(collage.rootLayout.getChildCount() - 1));
    }

    @Test
    public void stickerPickerBackLeavesWithoutASticker() {
        TreeCollageActivity collage = openCollage();
        Screens.tap(collage, "Sticker");
        AddStickerActivity picker = Screens.next(collage, AddStickerActivity.class);
        Screens.tap(picker, "Back");
        assertTrue(picker.isFinishing());
        // RESULT_CANCELED is also the default when no result is set, so this checks that Back sets
        // no OK result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void galleryPhotoBecomesASticker() throws Exception {
        TreeCollageActivity collage = openCollage();
        Screens.tap(collage, "Add Photo");
        // A 60x40 image in colour 0xff0000 is given as the gallery answer to the collage.
        Screens.answer(collage, Screens.picked(Screens.image("sticker.png", 60, 40, 0xff0000)));
        assertEquals(1, collage.stickerViews.size());
        assertTrue(collage.stickerViews.get(0) instanceof StickerView);
        // A pick that names no file adds no blank sticker.
        Screens.tap(collage, "Add Photo");
        Screens.answerWithAGoneFile(collage);
        assertEquals(1, collage.stickerViews.size());
    }

    @Test
    public void typedTextBecomesAStickerAndEmptyTextDoesNot() {
        TreeCollageActivity collage = openCollage();
        Screens.tap(collage, "Text");
        EditTextActivity editText = Screens.next(collage, EditTextActivity.class);
        Screens.tap(editText, "Done");
        // Done with empty text finishes with RESULT_CANCELED, and the collage then adds nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editText).getResultCode());
        Screens.returnTo(collage, editText);
        assertEquals(0, collage.stickerViews.size());

        Screens.tap(collage, "Text");
        editText = Screens.next(collage, EditTextActivity.class);
        ((EditText) editText.findViewById(R.id.editText)).setText("Hello tree");
        Screens.tap(editText, "Done");
        // A width above 0 shows the typed text was rendered into a bitmap for the sticker.
        assertTrue(((BitmapDrawable) EditTextActivity.textDrawable).getBitmap().getWidth() > 0);
        Screens.returnTo(collage, editText);
        assertEquals(1, collage.stickerViews.size());
    }

    @Test
    public void stickersMoveSelectComeToTopScaleAndDelete() throws Exception {
        TreeCollageActivity collage = openCollage();
        File photo = Screens.image("sticker.png", 60, 40, 0xff0000);
        Screens.tap(collage, "Add Photo");
        Screens.answer(collage, Screens.picked(photo));
        View root = collage.rootLayout;
        // cx, cy is the centre of the root, where a new sticker lands, so the 60x40 photo spans cx
        // - 30 to cx + 30 and cy - 20 to cy + 20.
        float cx = root.getWidth() / 2f, cy = root.getHeight() / 2f;
        // A, 60x40 at the centre, is dragged 80 px to the left.
        Screens.touch(root, cx, cy, cx - 40, cy, cx - 80, cy);
        StickerView a = (StickerView) collage.stickerViews.get(0);
        Screens.tap(collage, "Add Photo");
        Screens.answer(collage, Screens.picked(photo));
        StickerView b = (StickerView) collage.stickerViews.get(1);
        assertSame(b, TreeCollageActivity.currentSticker);

        // A is out of edit mode: its corner selects it and brings it to the top instead of deleting it.
        Screens.touch(root, cx - 110, cy - 20);
        assertSame(a, TreeCollageActivity.currentSticker);
        // Selecting also reorders stickerViews: A moves from index 0 to the end.
        assertSame(a, collage.stickerViews.get(1));
        assertSame(a, collage.rootLayout.getChildAt(collage.rootLayout.getChildCount() - 1));
        // In edit mode the same corner is its delete icon.
        Screens.touch(root, cx - 110, cy - 20);
        assertEquals(1, collage.stickerViews.size());
        // indexOfChild gives -1 once A is no longer a child of rootLayout.
        assertEquals(-1, collage.rootLayout.indexOfChild(a));

        // A touch on B puts it in edit mode, and its handle, dragged out to twice its distance from
        // the centre, doubles it: the top-left corner moves from cx - 30, cy - 20 to cx - 60, cy - 40.
        Screens.touch(root, cx, cy);
        assertSame(b, TreeCollageActivity.currentSticker);
        Screens.touch(root, cx + 30, cy + 20, cx + 60, cy + 40);

        // Touching the background ends edit mode: B's new corner selects it instead of deleting it,
        // and then, in edit mode, deletes it.
        Screens.touch(root, 5, 5);
        // cx - 58, cy - 38 is 2 px in from B's doubled corner at cx - 60, cy - 40.
        Screens.touch(root, cx - 58, cy - 38);
        assertEquals(1, collage.stickerViews.size());
        Screens.touch(root, cx - 58, cy - 38);
        assertEquals(0, collage.stickerViews.size());
    }

    @Test
    public void saveWritesThePngAndOpensShareThroughTheLoadingDialog() throws Exception {
        TreeCollageActivity collage = openCollage();
        Screens.tap(collage, "Add Photo");
        Screens.answer(collage, Screens.picked(Screens.image("sticker.png", 60, 40, 0xff0000)));
        // A file where the folder should be: nothing is written, and the share screen stays shut.
        File folder = new File(Environment.getExternalStorageDirectory(), "Tree Photo Collage Maker");
        // A plain file with the folder's name keeps the save from making the folder. The file must
        // not already exist, or this assertion fails.
        assertTrue(folder.createNewFile());
        Screens.tap(collage, "Save");
        Screens.await(() -> "Image not saved".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(collage).peekNextStartedActivity());
        // The blocking file is removed so the second save can create the folder.
        assertTrue(folder.delete());

        Screens.tap(collage, "Save");
        Screens.await(() -> collage.loadingDialog != null && collage.loadingDialog.isShowing());
        // Two seconds of clock cover the pause after saving, after which ShareActivity must be the
        // next started screen.
        Screens.run(2000);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is eight digits, an underscore, six digits and .png, as in 12345678_123456.png.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertTrue(saved[0].length() > 0);
        assertEquals(saved[0].getAbsolutePath(), AppPrefs.savedImagePath);
        // The saved bitmap is exactly as wide as rootLayout.
        assertEquals(collage.rootLayout.getWidth(), AppPrefs.savedBitmap.getWidth());
        // Robolectric's media scanner shadow records each path handed to scanFile, so this checks
        // that the new file was passed to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Screens.next(collage, ShareActivity.class);

        // A collage destroyed during the pause after saving, turned say, goes nowhere.
        ActivityController<TreeCollageActivity> turned = Robolectric.buildActivity(TreeCollageActivity.class).setup();
        Screens.tap(Screens.settle(turned.get()), "Save");
        Screens.await(() -> turned.get().loadingDialog != null && turned.get().loadingDialog.isShowing());
        Screens.destroyDuringThePause(turned);
    }
}
