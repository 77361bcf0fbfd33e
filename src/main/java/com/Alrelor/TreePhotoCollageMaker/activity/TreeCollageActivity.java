/*
 * Main editing screen: a background image chosen from 35 bundled drawables or from a cropped,
 * blurred photo, with StickerView layers added on top from gallery images, stickers, text and
 * frames. Other screens are started with request codes 1 to 7 and return their results through
 * static fields, not intents. onActivityResult turns each result into either the background or a
 * new sticker. Photos meant for the background are first written to a temp file and cropped by
 * ImageCutActivity. Saving runs TreeSaveImageTask, and opening frames may first show an
 * interstitial with a loading dialog.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.TreeBackgroundAdapter;
import unnamed.IntPair;
import unnamed.StickerView;
import unnamed.TreeCollageBannerAdListener;
import unnamed.TreeCollageInterstitialListener;
import unnamed.TreeCollageLayoutListener;
import unnamed.TreeCollageTouchListener;
import unnamed.TreeSaveImageTask;
import unnamed.TreeStickerCallbacks;
import unnamed.TreeToFrameTask;

public class TreeCollageActivity extends AppCompatActivity {

    /**
     * Stickers are added as children of this layout, above the background view.
     */
    public RelativeLayout rootLayout;
    public ImageView backgroundView;
    public AlertDialog loadingDialog;
    /**
     * Each IntPair holds the full background drawable id first and its thumbnail id second.
     * onCreate uses first when it sets the background.
     */
    public ArrayList<IntPair> backgrounds = new ArrayList<>();
    /**
     * This holds every sticker added, in the order it was added.
     */
    public ArrayList<View> stickerViews;

    /**
     * This is the sticker currently in edit mode. Because the field is static, it outlives this
     * activity instance.
     */
    public static StickerView currentSticker;

    /**
     * One temp file is shared by the camera and gallery paths, and each overwrites what the other
     * wrote.
     */
    private File tempPhotoFile;
    private RecyclerView bgRecyclerView;
    private AdView adView;
    private InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(TreeCollageActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_collage);

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout );

        if ( AdHelper.canShowAds(this)) {
            bannerLayout.setVisibility( View.VISIBLE);
            adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            LinearLayout adContainer =findViewById(R.id.banner_container);
            // Add the ad view to your activity layout
            adContainer.addView(adView);
            adView.setAdListener(new TreeCollageBannerAdListener(this));
            adView.loadAd();
        } else {
            bannerLayout.setVisibility( View.GONE);
        }

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new TreeCollageInterstitialListener(this));
        interstitialAd.loadAd();

        // Without mounted external storage, the temp file goes to the app's private files
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        stickerViews = new ArrayList<>();

        rootLayout = findViewById(R.id.rl_content_root);
        backgroundView = findViewById(R.id.imageView);

        backgrounds.clear();
        // Drawables are looked up by name, from bg1 to bg35 and bg_thumb1 to bg_thumb35.
        // getIdentifier returns 0 for a name that does not exist, and that 0 would be stored as
        // is.
        for (int i=1; i<=35; i++){
            int thumbId = getResources().getIdentifier("bg_thumb"+i,"drawable",getPackageName());
            int bgId = getResources().getIdentifier("bg"+i,"drawable",getPackageName());
            backgrounds.add(new IntPair(bgId,thumbId));
        }

        bgRecyclerView = findViewById(R.id.recyclerView);
        bgRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
        bgRecyclerView.setAdapter(new TreeBackgroundAdapter(this));

        // Entry 0, the bg1 drawable, is the starting background.
        backgroundView.setImageResource(backgrounds.get(0).first);

        this.backgroundView.setOnTouchListener(new TreeCollageTouchListener(this));
        this.backgroundView.getViewTreeObserver().addOnGlobalLayoutListener(new TreeCollageLayoutListener(this));
    }

    /**
     * The sticker view fills the whole root layout. The previous sticker leaves edit mode first,
     * so at most one sticker from this method is in edit mode at a time.
     */
    private void addSticker(Bitmap bitmap)
    {
        StickerView sticker = new StickerView(this);
        sticker.setBitmap(bitmap);
        sticker.listener = new TreeStickerCallbacks(this, sticker);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(sticker, layoutParams);
        stickerViews.add(sticker);

        if (currentSticker != null) currentSticker.setInEdit(false);
        currentSticker = sticker;
        currentSticker.setInEdit(true);
    }

    /**
     * Toggles the background picker, which onBackPressed also closes.
     */
    public void clickDisplayBG(View view)
    {
        if (bgRecyclerView.getVisibility() == View.VISIBLE) {
            bgRecyclerView.setVisibility(View.GONE);
        } else {
            bgRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void clickCollage(View view)
    {
        // If the interstitial is ready, the loading dialog shows and TreeToFrameTask runs 2000 ms
        // later on the main thread. Otherwise FrameActivity opens at once with request code 7.
        if(interstitialAd != null && interstitialAd.isAdLoaded())
        {
            showAdDialog();
            new Handler().postDelayed(new TreeToFrameTask(this), 2000);
        }
        else
        {
            startActivityForResult(new Intent(getApplicationContext(),FrameActivity.class),7);
        }

    }

    public void clickSticker(View view)
    {
        // Request codes map to results in onActivityResult: 5 is a sticker, 6 is text and 7 is a
        // frame.
        startActivityForResult(new Intent(this, AddStickerActivity.class),5);
    }

    public void clickText(View view)
    {
        startActivityForResult(new Intent(getApplicationContext(),EditTextActivity.class),6);
    }

    public void clickSave(View view)
    {
        new TreeSaveImageTask(this).execute();
    }

    /**
     * A gallery pick with code 2 becomes the background after cropping. clickAddPhoto uses code 1,
     * which adds the picked image as a sticker instead.
     */
    public void clickPhoto( View v )
    {
        Intent intent = new Intent( Intent.ACTION_PICK );
        intent.setType( "image/*" );
        startActivityForResult( intent, 2 );
    }

    public void clickCamera( View v ) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // When storage is not mounted, the temp file lies in the app's own files, which the
            // provider serves too, so the crop reads what the camera wrote.
            Uri pictureUri = FileProvider.getUriForFile( getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", tempPhotoFile );
            intent.putExtra( MediaStore.EXTRA_OUTPUT, pictureUri );
            // The camera writes straight to tempPhotoFile through EXTRA_OUTPUT. If no camera app
            // exists, the ActivityNotFoundException is dropped and nothing happens.
            startActivityForResult( intent, 3 );
        } catch ( ActivityNotFoundException ignored ) {
        }
    }

    public void clickAddPhoto( View v ) {
        Intent intent = new Intent( Intent.ACTION_PICK );
        intent.setType( "image/*" );
        startActivityForResult( intent, 1 );
    }

    private void cropTempPhoto() {
        // ImageCutActivity reads this static path in its onCreate, so it must be set before the
        // screen starts.
        AppPrefs.cropImagePath = tempPhotoFile.getPath();
        Intent intent = new Intent(getApplicationContext(),ImageCutActivity.class);
        startActivityForResult( intent, 4 );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves the background and stickers
        // unchanged.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode) {
                case 1:
                    try
                    {
                        // The DATA column gives the image's file path. If the provider returns no
                        // cursor or no row, a placeholder path is used instead. decodeFile then
                        // returns null and no sticker is added.
                        Uri imageUri = data.getData();
                        String selectedImagePath = null;
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getApplicationContext().getContentResolver().query(imageUri, projection, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                selectedImagePath = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            }
                            cursor.close();
                        }
                        if (selectedImagePath == null)
                            selectedImagePath = "Not found";
                        Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
                        if (bitmap != null) {
                            addSticker(bitmap);
                        }
                    }
                    catch (Exception ignored) {}
                    break;
                case 2:
                    // Try-with-resources closes both streams even if the copy throws. Any
                    // exception skips the crop silently.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                         FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile))
                    {
                        copyStream(inputStream, fileOutputStream);

                        cropTempPhoto();
                    }
                    catch (Exception ignored) {}
                    break;
                case 3:
                    // The camera already wrote into tempPhotoFile, so the file goes straight to
                    // cropping.
                    cropTempPhoto();
                    break;
                case 4:
                    if (AppPrefs.croppedBitmap != null) {
                        // The cropped bitmap from ImageCutActivity is blurred by
                        // AppPrefs.blurBitmap before it becomes the background.
                        Bitmap blurredBitmap = AppPrefs.blurBitmap(AppPrefs.croppedBitmap, 1.0F, 40);
                        backgroundView.setImageBitmap(blurredBitmap);
                    }
                    break;
                case 5:
                    if (AddStickerActivity.pickedSticker != null)
                    {
                        // The cast requires the returned drawable to be a BitmapDrawable.
                        Bitmap bitmap = ((BitmapDrawable) AddStickerActivity.pickedSticker).getBitmap();
                        addSticker(bitmap);
                    }
                    break;
                case 6:
                    if (EditTextActivity.textDrawable != null)
                    {
                        Bitmap bitmap = ((BitmapDrawable) EditTextActivity.textDrawable).getBitmap();
                        addSticker(bitmap);
                    }
                    break;
                case 7:
                    if(FrameActivity.resultDrawable != null)
                    {
                        Bitmap bitmap = ((BitmapDrawable) FrameActivity.resultDrawable).getBitmap();
                        addSticker(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. Only bytesRead bytes are written each time, so
     * a 2500-byte stream writes 1024, 1024 and then 452 bytes.
     */
    private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException
    {
        byte[] buffer = new byte[1024];
        while (true)
        {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead == -1)
                return;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the background picker if it is showing, and only a second press leaves
        // the screen.
        if (bgRecyclerView.getVisibility() == View.VISIBLE) {
            bgRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dialog is not cancelable and has a transparent window, so only the GIF shows. It is kept
     * in the public loadingDialog field so other code can dismiss it.
     */
    public final void showAdDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        GifView gifView = dialogView.findViewById(R.id.gifView);
        gifView.setGifResource(R.mipmap.ad);
        loadingDialog = builder.create();
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // adView exists only when ads were allowed, while the interstitial is created on every
        // onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
