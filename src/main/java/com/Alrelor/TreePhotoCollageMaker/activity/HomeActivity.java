/*
 * Serves as the start screen that routes to the tree collage, the photo editor or saved creations,
 * showing ads along the way. onCreate loads the native and interstitial ads, starts the rate
 * button's zoom animation and records the screen size in static fields. checkPermissions requests
 * any missing storage or camera permission with request code 10. Once nothing is missing,
 * openSelectedScreen acts on the public selectedOption field. For the editor, a gallery pick or
 * camera capture returns through onActivityResult, is decoded into AppPrefs.editorBitmap, and then
 * EditorActivity starts. The static accessors at the end let listener and task classes outside
 * this class reach its private fields.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.HomeRateClickListener;
import unnamed.HomeImageSourceDialogListener;
import unnamed.HomeInterstitialAdListener;
import unnamed.PhotoEditorClickListener;
import unnamed.CreationClickListener;
import unnamed.HomeNativeAdListener;
import unnamed.HomeToCreationTask;
import unnamed.HomeToTreeCollageTask;
import unnamed.TreeCollageClickListener;
import unnamed.ZoomInAnimationListener;
import unnamed.ZoomOutAnimationListener;

public class HomeActivity extends Activity {


    /**
     * Public and static, written in onCreate from the default display; each new HomeActivity
     * overwrites the values.
     */
    public static int screenWidth;
    public static int screenHeight;
    private InterstitialAd interstitialAd;
    public ImageView rateImage;
    /**
     * Public, and reassigned each time showAdDialog runs, so it refers only to the most recent
     * dialog.
     */
    public AlertDialog adDialog;
    public int selectedOption; // 0 for tree collage 1 for photo editor 2 for creation
    private LinearLayout nativeContainer, nativeAdLayout;
    /**
     * Set by the first back press and never cleared, so after one warning every further back press
     * exits.
     */
    private boolean exitPressedOnce = false;
    /**
     * The runtime permissions that must all be granted before any screen opens.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        LinearLayout nativeLayout = (LinearLayout) findViewById(R.id.nativeLayout);
        // The native ad loads only when allowed; its listener receives this activity and reaches
        // the layout fields through the static accessors below.
        if (AdHelper.canShowAds(this)) {
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            nativeAd.setAdListener(new HomeNativeAdListener(this));
            nativeAd.loadAd();
        } else {
            nativeLayout.setVisibility(View.GONE);
        }

        // Unlike the native ad, the interstitial is created and loaded without the canShowAds
        // check; openSelectedScreen uses it only once isAdLoaded reports true.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
        interstitialAd.loadAd();


        rateImage = (ImageView) findViewById(R.id.layRate);
        final Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        final Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        rateImage.setAnimation(zoomIn);
        // Each animation's listener receives the other animation, which links the zoom-in and
        // zoom-out pair.
        zoomOut.setAnimationListener(new ZoomOutAnimationListener(this, zoomIn));
        zoomIn.setAnimationListener(new ZoomInAnimationListener(this, zoomOut));

        Display display = getWindowManager().getDefaultDisplay();
        // These Display getters give the size in pixels.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        findViewById(R.id.layTreeCollage).setOnClickListener(new TreeCollageClickListener(this));
        findViewById(R.id.layEditor).setOnClickListener(new PhotoEditorClickListener(this));
        findViewById(R.id.layCreation).setOnClickListener(new CreationClickListener(this));
        rateImage.setOnClickListener(new HomeRateClickListener(this));
    }


    public final void checkPermissions() {
        List<String> denied = new ArrayList<>();
        // Collects only the permissions not yet granted, so a later call asks only for what is
        // still missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            // Returns here; the screen then opens from onRequestPermissionsResult if the grant
            // succeeds.
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), 10);
            return;
        }

        openSelectedScreen();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10: {
                // Only the first entry of grantResults is checked, and it belongs to the first
                // missing permission in array order. For example, with both storage permissions
                // already granted, only CAMERA is requested, so refusing it stops here.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
                if (grantResults.length > 0) {
                    openSelectedScreen();
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    Uri selectedImage = data.getData();
                    String filePath = null;
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Resolves the picked content URI to a file path through the media DATA
                    // column; only the first row is read.
                    Cursor cursor = getApplicationContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                            filePath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }
                    if (filePath == null) {
                        filePath = "Not found";
                    }
                    // The bitmap reaches the editor through the static AppPrefs field rather than
                    // the intent, and the editor starts only when decoding produced a bitmap.
                    AppPrefs.editorBitmap = BitmapFactory.decodeFile(filePath);
                    if (AppPrefs.editorBitmap != null) {
                        Intent intent = new Intent(getApplicationContext(), EditorActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // a failed pick is ignored
                }
            } else if (requestCode == 3) {
                Bitmap bitmap = null;
                // The camera result is tried in order: the returned URI, then the newest external
                // image added since the camera started, then the small bitmap in the "data" extra.
                if (data.getData() != null) {
                    try {
                        // On IOException, editorBitmap keeps whatever value it already had.
                        bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                        AppPrefs.editorBitmap = bitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Matches images added at or after cameraStartSeconds, newest first, so the
                    // first row is the capture most likely to have just been taken.
                    Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION}, MediaStore.Images.ImageColumns.DATE_ADDED + " >= ?", new String[]{String.valueOf(AppPrefs.cameraStartSeconds)}, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        String imageLocation = Uri.parse(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))).toString();
                        if (imageLocation != null) {
                            bitmap = BitmapFactory.decodeFile(imageLocation);
                            AppPrefs.editorBitmap = bitmap;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // When every source in this branch fails, editorBitmap ends up null and the
                    // editor is not opened.
                    if (bitmap == null) {
                        Bundle extras = data.getExtras();
                        bitmap = extras == null ? null : (Bitmap) extras.get("data");
                        AppPrefs.editorBitmap = bitmap;
                    }
                }
                if (AppPrefs.editorBitmap != null) {
                    Intent editor = new Intent(getApplicationContext(), EditorActivity.class);
                    startActivity(editor);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The first press only warns and sets the flag.
        if (!exitPressedOnce) {
            Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();
            exitPressedOnce = true;
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The dialog cannot be dismissed by back or an outside touch, and its window background is
     * transparent, so only the inflated layout with its GIF shows.
     */
    private void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(view);
        builder.setCancelable(false);
        GifView gifView = (GifView) view.findViewById(R.id.gifView);
        gifView.setGifResource(R.mipmap.ad);
        adDialog = builder.create();
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.show();
    }


    @Override
    public void onDestroy() {
        // Both ads are released here; the native ad is null when ads were not allowed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


    private void openSelectedScreen() {
        switch (selectedOption) {
            case 0:
                // With a loaded interstitial, the ad dialog is shown and HomeToTreeCollageTask is
                // posted to run 2000 ms later on this thread's looper. Otherwise the collage
                // screen starts at once.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();
                    new Handler().postDelayed(new HomeToTreeCollageTask(this), 2000);
                } else {
                    Intent collage = new Intent(getApplicationContext(), TreeCollageActivity.class);
                    startActivity(collage);
                }
                break;
            case 1:
                // The same items array is passed to the listener along with the dialog.
                final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                builder.setTitle("Select Option");
                builder.setCancelable(false);
                builder.setItems(items, new HomeImageSourceDialogListener(this, items));
                builder.show();
                break;
            case 2:
                // Same pattern as case 0, but HomeToCreationTask is posted and the fallback opens
                // the creation screen.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();
                    new Handler().postDelayed(new HomeToCreationTask(this), 2000);
                } else {
                    Intent creation = new Intent(getApplicationContext(), CreationActivity.class);
                    startActivity(creation);
                }
                break;

        }
    }


    /**
     * Returns the value it has just assigned, as setNativeAdLayout does.
     */
    public static LinearLayout setNativeContainer(HomeActivity homeActivity, LinearLayout nativeContainer) {
        return homeActivity.nativeContainer = nativeContainer;
    }

    public static LinearLayout setNativeAdLayout(HomeActivity homeActivity, LinearLayout nativeAdLayout) {
        homeActivity.nativeAdLayout = nativeAdLayout;
        return nativeAdLayout;
    }

    public static LinearLayout getNativeContainer(HomeActivity homeActivity) {
        return homeActivity.nativeContainer;
    }

    public static LinearLayout getNativeAdLayout(HomeActivity homeActivity) {
        return homeActivity.nativeAdLayout;
    }

    public static InterstitialAd getInterstitialAd(HomeActivity homeActivity) {
        return homeActivity.interstitialAd;
    }

    /**
     * Records the start time in seconds before launching, so onActivityResult can limit its media
     * query to newer images; request code 3 selects the camera branch.
     */
    public static void startCameraIntent(HomeActivity homeActivity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        AppPrefs.cameraStartSeconds = System.currentTimeMillis() / 1000;
        homeActivity.startActivityForResult(intent, 3);
    }

    /**
     * Request code 1 selects the gallery branch of onActivityResult.
     */
    public static void startPickIntent(HomeActivity homeActivity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        homeActivity.startActivityForResult(intent, 1);
    }

    public static NativeAd getNativeAd(HomeActivity homeActivity) {
        return homeActivity.nativeAd;
    }


}
