/*
 * Robolectric tests for the screens that follow a save: the share screen with its rate dialog, and
 * the creations list with its full-image view. saveAndShare drops the network and runs the collage
 * test's openCollage then Save, while openCreations enters the list from the home screen; neither
 * has a network, so no interstitial comes between screens. Saved files live in the "Tree Photo
 * Collage Maker" folder on external storage and are shared as file-provider content URIs that
 * PROVIDER prefixes. Rate-dialog state is kept in AppPrefs preferences, and since a remind-later
 * choice keeps the dialog away for the rest of a run, newRun sets the static rateDialogEnabled
 * back to true before each test.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.ShareActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareCreationTest {
    /**
     * Prefix of the file provider's URIs for external storage; the folder name follows
     * URL-encoded, its spaces written as %20.
     */
    private static final String PROVIDER = "content://com.Alrelor.TreePhotoCollageMaker.my.package.name.provider/external_files/";

    @Before
    public void newRun() {
        AppPrefs.rateDialogEnabled = true;
    }

    private static File folder() {
        // The folder the collage save writes into and the creations screen lists; tests create it
        // with mkdirs before writing images there.
        return new File(Environment.getExternalStorageDirectory(), "Tree Photo Collage Maker");
    }

    /** Home -> Tree Collage -> Save, without a network, so no ads come between. */
    private static ShareActivity saveAndShare() throws Exception {
        Screens.loseNetwork();
        TreeCollageActivity collage = TreeCollageTest.openCollage();
        Screens.tap(collage, "Save");
        // Saving runs as a background task, so await keeps moving the clock until the share
        // screen's start is queued.
        Screens.await(() -> shadowOf(collage).peekNextStartedActivity() != null);
        return Screens.next(collage, ShareActivity.class);
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering a PackageInfo makes the shadow package manager report the app as installed,
        // which turns a share target's tap from a toast into a send.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static Dialog rateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts as the rate dialog only while it is showing and holds the rate
        // button; otherwise null, so callers can assert it is absent.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rate) != null ? dialog : null;
    }

    @Test
    public void savedImageShowsOverItsBlurredCopyAndGoesToInstalledAppsOnly() throws Exception {
        ShareActivity share = saveAndShare();
        // The rate dialog shows on this first visit and is closed with remind-later before the
        // share buttons are tapped.
        rateDialog().findViewById(R.id.remindlater).performClick();
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.shareImg)).getDrawable());
        BitmapDrawable blurred = (BitmapDrawable) ((android.widget.ImageView) share.findViewById(R.id.blurImg)).getDrawable();
        // The blurred background bitmap keeps the saved bitmap's width.
        assertEquals(AppPrefs.savedBitmap.getWidth(), blurred.getBitmap().getWidth());

        // With the target's package not installed, the tap only toasts and starts nothing.
        Screens.tap(share, "WhatsApp");
        assertEquals("Install WhatsApp first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).peekNextStartedActivity());

        install("com.twitter.android");
        Screens.tap(share, "Twitter");
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.twitter.android", sent.getPackage());
        // EXTRA_STREAM carries the saved file as a provider URI: the encoded folder name, then the
        // saved file's own name.
        assertEquals(PROVIDER + "Tree%20Photo%20Collage%20Maker/" + new File(AppPrefs.savedImagePath).getName(),
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.Alrelor.TreePhotoCollageMaker"));

        // The bar scrolls sideways, so every button is whole, on one line.
        assertTrue(share.findViewById(R.id.lyMore).getWidth() > 0);
        assertEquals(1, ((android.widget.TextView) share.findViewById(R.id.lyTwitter)).getLineCount());
        Screens.tap(share, "More");
        sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // More sends with no package set, so any app handling ACTION_SEND may receive it.
        assertNull(sent.getPackage());
    }

    @Test
    public void homeGoesBackHomeAndBackLeaves() throws Exception {
        ShareActivity share = saveAndShare();
        Screens.tap(share, "Home");
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP with the share screen finishing means the back stack returns to
        // the existing home screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());

        // A share screen built directly, with no save flow in front of it, still finishes on Back.
        ShareActivity again = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Screens.tap(again, "Back");
        assertTrue(again.isFinishing());
    }

    @Test
    public void homeWithALoadedInterstitialGoesThroughTheLoadingDialog() throws Exception {
        Screens.grantPermissions();
        // Screens.home with permissions and the network left on sets up storage and the gallery
        // provider and lets the interstitial load; the saved image is then written directly, so
        // the share screen is built without the collage flow.
        Screens.home();
        AppPrefs.savedImagePath = Screens.image("saved.png", 30, 40, 0x123456).getAbsolutePath();
        // savedBitmap is cleared so no bitmap left in the static by another test is used.
        AppPrefs.savedBitmap = null;
        ShareActivity share = Screens.settle(Robolectric.buildActivity(ShareActivity.class).setup().get());
        Screens.tap(share, "Home");
        // With the ad loaded, Home first shows the loading dialog; only after 2000 ms on the
        // looper does the dialog close and home start.
        assertTrue(share.alertDialog.isShowing());
        Screens.run(2000);
        assertFalse(share.alertDialog.isShowing());
        assertEquals(HomeActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // A screen destroyed during the pause, turned say, goes nowhere.
        ActivityController<ShareActivity> turned = Robolectric.buildActivity(ShareActivity.class).setup();
        Screens.settle(turned.get());
        Screens.tap(turned.get(), "Home");
        Screens.destroyDuringThePause(turned);
    }

    @Test
    public void rateDialogShowsOnTheFirstVisitThenOneInFive() throws Exception {
        ShareActivity share = saveAndShare();
        Dialog dialog = rateDialog();
        // Rate closes the dialog, opens the store page and records the visit: dialog_count reaches
        // 2 and isRated becomes true.
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.Alrelor.TreePhotoCollageMaker", shadowOf(share).getNextStartedActivity().getDataString());
        assertEquals(2, AppPrefs.getInt(share, "dialog_count"));
        assertTrue(AppPrefs.getBoolean(share, "isRated"));
        // Each setup is a new visit: the four builds for visits 2 to 5 show no dialog, and the
        // next build, visit 6, shows it again.
        for (int visit = 2; visit <= 5; visit++) {
            Robolectric.buildActivity(ShareActivity.class).setup();
            assertNull("visit " + visit, rateDialog());
        }
        Robolectric.buildActivity(ShareActivity.class).setup();
        assertNotNull(rateDialog());
    }

    @Test
    public void remindLaterKeepsTheDialogAwayForTheRun() throws Exception {
        ShareActivity share = saveAndShare();
        Dialog dialog = rateDialog();
        // Remind later leaves isRated false and dialog_count at 1, yet the next visit shows no
        // dialog, because that choice keeps it away for the rest of the run.
        dialog.findViewById(R.id.remindlater).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppPrefs.getBoolean(share, "isRated"));
        assertEquals(1, AppPrefs.getInt(share, "dialog_count"));
        Robolectric.buildActivity(ShareActivity.class).setup();
        assertNull(rateDialog());
    }

    /** Home -> My Creations, without a network, after the listing has loaded. */
    private static CreationActivity openCreations() throws Exception {
        Screens.loseNetwork();
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        home.findViewById(R.id.layCreation).performClick();
        CreationActivity creations = Screens.next(home, CreationActivity.class);
        // The list is read off the main thread, so await waits until the adapter is set, then one
        // more 100 ms run lets the views update.
        Screens.await(() -> creations.photoAdapter != null);
        Screens.run(100);
        return creations;
    }

    @Test
    public void withoutCreationsThePlaceholderShowsAndDeleteHides() throws Exception {
        CreationActivity creations = openCreations();
        // With no saved folder, the placeholder shows while the delete control and the list stay
        // hidden.
        assertEquals(View.VISIBLE, creations.noImageLayout.getVisibility());
        assertEquals(View.GONE, creations.deleteLayout.getVisibility());
        assertEquals(View.GONE, creations.recyclerView.getVisibility());
    }

    @Test
    public void creationsListNewestFirstAndOpenFullImageThatShares() throws Exception {
        folder().mkdirs();
        File older = Screens.image("Tree Photo Collage Maker/20260101_120000.png", 30, 40, 0x00aa00);
        File newer = Screens.image("Tree Photo Collage Maker/20261201_120000.png", 30, 40, 0xaa0000);
        CreationActivity creations = openCreations();
        // The list is expected newest first, so index 0 is the file with the later name, written
        // second.
        assertEquals(2, creations.photoPaths.size());
        assertEquals(newer.getAbsolutePath(), creations.photoPaths.get(0));
        assertEquals(older.getAbsolutePath(), creations.photoPaths.get(1));
        assertEquals(View.VISIBLE, creations.deleteLayout.getVisibility());

        ((RecyclerView) creations.recyclerView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(older.getAbsolutePath(), AppPrefs.imageUri.getPath());
        FullImageActivity full = Screens.next(creations, FullImageActivity.class);
        assertNotNull(((android.widget.ImageView) full.findViewById(R.id.imgFull)).getDrawable());

        Screens.tap(full, "Instagram");
        assertEquals("Install Instagram first", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        Screens.tap(full, "WhatsApp");
        Intent sent = shadowOf(full).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared URI names the older file, the one opened in full.
        assertEquals(PROVIDER + "Tree%20Photo%20Collage%20Maker/20260101_120000.png", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        Screens.tap(full, "Back");
        assertTrue(full.isFinishing());
    }

    @Test
    public void deleteAsksThenRemovesEveryCreation() throws Exception {
        folder().mkdirs();
        Screens.image("Tree Photo Collage Maker/20260101_120000.png", 30, 40, 0x00aa00);
        CreationActivity creations = openCreations();
        creations.deleteLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the folder; the positive one below removes the folder, empties
        // photoPaths and brings back the placeholder.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.run(100);
        assertTrue(folder().exists());
        creations.deleteLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(100);
        assertFalse(folder().exists());
        assertEquals(0, creations.photoPaths.size());
        assertEquals(View.VISIBLE, creations.noImageLayout.getVisibility());
        Screens.tap(creations, "Back");
        assertTrue(creations.isFinishing());
    }
}
