/*
 * Robolectric tests that drive the home screen through the Screens helpers. Each test builds a
 * fresh home activity, clicks its views and checks what follows: which activity starts, or which
 * dialog, permission request or toast appears. Tests that need a setup (granted permissions or a
 * dropped network) do it before Screens.home(), because that call builds and settles the screen.
 * getNextStartedActivity removes the started activity from the shadow's queue while peek leaves it
 * there, so the order of these calls matters within a test. Time only moves when Screens.run or
 * settle idles the main looper, which is how the two-second ad pause is stepped.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;
import com.Alrelor.TreePhotoCollageMaker.utils.ViewCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lal.adhish.gifprogressbar.GifView;
import unnamed.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startScreenShowsNativeAdPulsingRateIconAndThreeButtons() {
        // Screens.home pauses the choreographer, so the rate icon's animation is attached but its
        // frames never advance on their own; the end helper below steps it by hand.
        HomeActivity home = (HomeActivity) Screens.home();
        LinearLayout nativeLayout = home.findViewById(R.id.nativeLayout);
        // One child in the native layout and the "Sponsored" title show the native ad was filled
        // in; the no-network test checks the opposite case.
        assertEquals(1, nativeLayout.getChildCount());
        assertEquals("Sponsored", ((TextView) home.findViewById(R.id.nativeTitle)).getText().toString());
        assertEquals("Tree Collage", ((TextView) home.findViewById(R.id.layTreeCollage)).getText().toString());
        assertEquals("Photo Editor", ((TextView) home.findViewById(R.id.layEditor)).getText().toString());
        assertEquals("My Creations", ((TextView) home.findViewById(R.id.layCreation)).getText().toString());
        // Each animation, once ended, starts the other on the icon: zoom-in, zoom-out, zoom-in.
        Animation zoomIn = home.rateImage.getAnimation();
        Animation zoomOut = end(home, zoomIn);
        // assertNotSame shows the end listener swapped in a different Animation object, and
        // assertSame on the next step shows the two alternate rather than a new one being built
        // each time.
        assertNotSame(zoomIn, zoomOut);
        assertSame(zoomIn, end(home, zoomOut));
    }

    /** Runs the animation to its end and returns the one the icon plays next. */
    private static Animation end(HomeActivity home, Animation animation) {
        // The call at time 0 starts the animation from that moment; the call at 10000 ms, taken to
        // be well past its duration, reports it ended and fires the end listener, which sets the
        // next animation on the icon.
        Transformation transformation = new Transformation();
        animation.getTransformation(0, transformation);
        animation.getTransformation(10000, transformation);
        return home.rateImage.getAnimation();
    }

    @Test
    public void withoutNetworkTheNativeAdHidesAndTreeCollageOpensStraightAfterPermissions() {
        // The network is dropped before the home screen is built so the activity finds no active
        // network from its first frame.
        Screens.loseNetwork();
        HomeActivity home = (HomeActivity) Screens.home();
        assertEquals(View.GONE, home.findViewById(R.id.nativeLayout).getVisibility());
        home.findViewById(R.id.layTreeCollage).performClick();
        // Nothing is granted yet: the missing permissions are asked for under code 10.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        // The permission request is not a started activity; this get discards anything the click
        // may have queued, so the later null peek only sees starts caused by the permission
        // results.
        shadowOf(home).getNextStartedActivity();
        // Permissions are granted before the callbacks so any recheck in the activity finds them
        // held; the first callback still reports -1 (PERMISSION_DENIED) and must start nothing.
        Screens.grantPermissions();
        home.onRequestPermissionsResult(10, new String[]{"x"}, new int[]{-1});
        assertNull(shadowOf(home).peekNextStartedActivity());
        // 0 is PERMISSION_GRANTED; only this callback leads on to the collage screen, with no ad
        // pause because there is no network.
        home.onRequestPermissionsResult(10, new String[]{"x"}, new int[]{0});
        Screens.next(home, TreeCollageActivity.class);
    }

    @Test
    public void withALoadedInterstitialCollageAndCreationsOpenAfterTheLoadingDialog() {
        // Permissions are granted up front so clicks go to the ad flow rather than a permission
        // request, and the network is left as set up so the interstitial is loaded once home
        // settles.
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        assertTrue(HomeActivity.getInterstitialAd(home).isAdLoaded());
        home.findViewById(R.id.layCreation).performClick();
        // The click shows the loading dialog with its GifView and defers the start: nothing is
        // queued until the 2000 ms pause runs on the looper.
        assertTrue(home.adDialog.isShowing());
        assertNotNull(home.adDialog.findViewById(R.id.gifView));
        assertTrue(home.adDialog.findViewById(R.id.gifView) instanceof GifView);
        assertNull(shadowOf(home).peekNextStartedActivity());
        Screens.run(2000);
        assertFalse(home.adDialog.isShowing());
        Screens.next(home, CreationActivity.class);
        // Shown and dismissed, the interstitial loads again for the next screen.
        assertTrue(HomeActivity.getInterstitialAd(home).isAdLoaded());
        // The collage button goes through the same dialog and pause, which shows the reloaded
        // interstitial is usable again.
        home.findViewById(R.id.layTreeCollage).performClick();
        Screens.run(2000);
        Screens.next(home, TreeCollageActivity.class);

        // A screen destroyed during the pause, turned say, goes nowhere.
        for (int button : new int[]{R.id.layCreation, R.id.layTreeCollage}) {
            // setup() runs create through resume; destroyDuringThePause then asserts that no start
            // happens once the 2000 ms have run.
            ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class).setup();
            Screens.settle(turned.get()).findViewById(button).performClick();
            Screens.destroyDuringThePause(turned);
        }
    }

    @Test
    public void photoEditorPicksFromTheGalleryAndOpensTheEditorWithThatPhoto() throws Exception {
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        // The 60 x 40 image is written to external storage so the Gallery provider in Screens can
        // serve it by its path.
        File photo = Screens.image("photo.jpg", 60, 40, 0x3366cc);
        home.findViewById(R.id.layEditor).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The source dialog lists three items; index 1 is the gallery choice, which starts
        // ACTION_PICK for a result under request code 1.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals("Choose From Gallery", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog.getListView()).performItemClick(1);
        Intent pick = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(1, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        // The answer is RESULT_OK with a content URI on the test gallery authority; the decoded
        // bitmap lands in AppPrefs.editorBitmap, 60 wide like the written file.
        Screens.answer(home, Screens.picked(photo));
        assertEquals(60, AppPrefs.editorBitmap.getWidth());
        Screens.next(home, EditorActivity.class);
    }

    @Test
    public void photoEditorTakesAPhotoWithTheCamera() throws Exception {
        Screens.grantPermissions();
        HomeActivity home = (HomeActivity) Screens.home();
        home.findViewById(R.id.layEditor).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        File photo = Screens.image("photo.jpg", 60, 40, 0x3366cc);
        Screens.answer(home, Screens.picked(photo));
        // Consumes the editor start from the first gallery round so the next started activity
        // comes from the camera answer.
        shadowOf(home).getNextStartedActivity();
        // Without EXTRA_OUTPUT the camera hands back its shot as the "data" thumbnail; the
        // gallery's older photo is not it.
        Screens.olderPhotoInMediaStore(photo);
        home.findViewById(R.id.layEditor).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // Item 0 is the camera choice, asked for under request code 3.
        assertEquals(3, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        // A 30 x 20 thumbnail comes back in the "data" extra; the editor's drawable being 30 wide,
        // not the stored photo's 60, shows the thumbnail was used.
        Screens.answer(home, new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        EditorActivity editor = Screens.next(home, EditorActivity.class);
        assertEquals(30, ((ViewCustom) editor.findViewById(R.id.viewCustom)).getDrawable().getIntrinsicWidth());

        // A camera that hands back nothing opens no editor, not even on the last photo.
        home.findViewById(R.id.layEditor).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // An empty intent carries neither data nor a "data" extra, and the older media store row
        // must not stand in for it.
        Screens.answer(home, new Intent());
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void rateIconOpensThisAppsStorePage() {
        HomeActivity home = (HomeActivity) Screens.home();
        home.findViewById(R.id.layRate).performClick();
        // Activity checking is off here, so the store intent is recorded even though nothing
        // resolves it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.Alrelor.TreePhotoCollageMaker", intent.getDataString());

        // Without a store app, the store page opens on the web.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Alrelor.TreePhotoCollageMaker"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities(true) startActivity throws ActivityNotFoundException for unresolved
        // intents; only the web intent has a resolver, so the store attempt fails and the web page
        // is expected instead.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.layRate).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWarnsOnceThenLeaves() {
        HomeActivity home = (HomeActivity) Screens.home();
        // The first back only shows a toast and keeps the activity; the second, with no looper
        // time run in between, finishes it.
        home.onBackPressed();
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
