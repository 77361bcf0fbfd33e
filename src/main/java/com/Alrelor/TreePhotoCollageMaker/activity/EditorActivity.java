/*
 * Edits a collage canvas: ViewCustom draws a background photo, a pattern ImageView can sit with
 * it, and sticker and text overlays are added on top, all inside canvasLayout. canvasLayout starts
 * as a square as wide as the screen. The first photo comes from AppPrefs.editorBitmap, and later
 * photos come from the gallery (request 1) or the camera (request 3). Stickers (request 5) and
 * text (request 8) come back from AddStickerActivity and AddTextActivity through static fields.
 * Each becomes an overlay listed in overlayViews and takes edit mode from the previously selected
 * overlay. Saving runs SaveTask, and the sticker button may first show an interstitial behind a
 * loading dialog.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.utils.ViewCustom;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.BackgroundAdapter;
import unnamed.CanvasController;
import unnamed.CanvasListener;
import unnamed.EditorBannerListener;
import unnamed.EditorInterstitialListener;
import unnamed.IntPair;
import unnamed.SaveTask;
import unnamed.ShowAdRunnable;
import unnamed.StickerEditListener;
import unnamed.StickerView;
import unnamed.TextEditListener;
import unnamed.TextStickerView;

@SuppressWarnings("deprecation")
public class EditorActivity extends AppCompatActivity {

    private AdView bannerAd;
    private LinearLayout editPanel;
    private RecyclerView backgroundRecycler;

    public ImageView patternView;

    private ViewCustom canvasView;
    public RelativeLayout canvasLayout;

    /**
     * Display width in pixels, used for both sides of the square canvas.
     */
    private int screenSize;
    /**
     * Records which layout clickRatio last applied; it starts true to match the square set in
     * onCreate.
     */
    private boolean squareRatio = true;
    public ArrayList<IntPair> patternItems = new ArrayList<>();

    private Bitmap backgroundBitmap = null;

    private InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(EditorActivity editorActivity) {
        return editorActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);

        if (AdHelper.canShowAds(this)){
            bannerLayout.setVisibility(View.VISIBLE);

            bannerAd = new AdView(this.getApplicationContext(),
                    this.getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new EditorBannerListener(this));

            bannerAd.loadAd();

        }else {
            bannerLayout.setVisibility(View.GONE);
        }

        interstitialAd = new InterstitialAd(this.getApplicationContext(),
                this.getResources().getString(R.string.interstitial_fb));

        interstitialAd.setAdListener(new EditorInterstitialListener(this));

        interstitialAd.loadAd();

        // The starting photo is read from the static AppPrefs.editorBitmap, not from the intent.
        backgroundBitmap = AppPrefs.editorBitmap;

        canvasView = (ViewCustom) findViewById(R.id.viewCustom);
        patternView = (ImageView) findViewById(R.id.imageView);
        editPanel = (LinearLayout) findViewById(R.id.editLayout);
        canvasLayout = (RelativeLayout) findViewById(R.id.saveLayout);

        // Pattern Bar
        patternItems.clear();
        // Pairs pattern1 to pattern10 with pattern_thumb1 to pattern_thumb10; getIdentifier gives
        // 0 for a missing name.
        for (int i = 1; i<=10; i++){
            int patternId = getResources().getIdentifier("pattern" + i , "drawable", getPackageName());
            int thumbId = getResources().getIdentifier("pattern_thumb" + i , "drawable", getPackageName());
            patternItems.add(new IntPair(patternId, thumbId));
        }
        backgroundRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        backgroundRecycler.setAdapter(new BackgroundAdapter(this));

        overlayViews = new ArrayList<>();
        // The controller and its listener are set up before the first image reaches the canvas.
        canvasController = new CanvasController(this);
        canvasController.listener = new CanvasListener(this);
        canvasView.setImage(backgroundBitmap);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenSize = displaymetrics.widthPixels;
        // For example, a display 1080 pixels wide gives a 1080 by 1080 canvas centred in its
        // parent.
        RelativeLayout.LayoutParams canvasLayoutParams = new RelativeLayout.LayoutParams(screenSize, screenSize);
        canvasLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        canvasLayout.setLayoutParams(canvasLayoutParams);

    }

    public void clickEdit(View v) {
        // The edit panel and the background bar exclude each other. Opening one hides the other,
        // and closing one leaves the other as it is.
        if (editPanel.getVisibility() == View.VISIBLE){
            editPanel.setVisibility(View.GONE);

        } else {
            editPanel.setVisibility(View.VISIBLE);

            backgroundRecycler.setVisibility(View.GONE);
        }
    }

    public void clickDisplayBG(View v) {
        if (backgroundRecycler.getVisibility() == View.VISIBLE){
            backgroundRecycler.setVisibility(View.GONE);

        } else {
            backgroundRecycler.setVisibility(View.VISIBLE);

            editPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The rotate and flip handlers differ only in the sign of the value passed to ViewCustom.
     */
    public void click90Left(View v) {
        canvasView.rotate(-1);
    }

    public void clickLeft(View v) {
        canvasView.flip(-1);
    }

    public void clickRight(View v) {
        canvasView.flip(1);
    }

    public void click90Right(View v) {
        canvasView.rotate(1);
    }

    public void clickRatio(View v) {
        // Set canvas
        if (squareRatio){
            // Full size uses MATCH_PARENT with no centre rule. The square branch builds new params
            // with CENTER_IN_PARENT each time, because the params replaced here lost that rule.
            canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            squareRatio = false;
        } else {
            RelativeLayout.LayoutParams canvasLayoutParams = new RelativeLayout.LayoutParams(screenSize, screenSize);
            canvasLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            canvasLayout.setLayoutParams(canvasLayoutParams);
            squareRatio = true;
        }
    }

    public void clickSticker(View v) {
        // With a loaded interstitial, the picker is not started here. A loading dialog appears,
        // and ShowAdRunnable runs 2000 ms later with this activity. With no interstitial, or one
        // not yet loaded, request 5 starts at once.
        if (interstitialAd != null){
            if (interstitialAd.isAdLoaded()){
                showLoadingDialog();
                new Handler().postDelayed(new ShowAdRunnable(this), 2000);
            } else {
                startActivityForResult(new Intent(getApplicationContext(), AddStickerActivity.class), 5);
            }
        } else {
            startActivityForResult(new Intent(getApplicationContext(), AddStickerActivity.class), 5);
        }

    }

    public void clickText(View v) {

        // Request code 8 matches the text branch of onActivityResult.
        startActivityForResult(new Intent(this, AddTextActivity.class), 8);
    }

    public void clickSave(View v) {

        // The task is given this activity, which holds canvasLayout publicly.
        new SaveTask(this).execute();

    }

    public ArrayList<View> overlayViews;
    /**
     * Static, so the selection is shared across instances and outlives this activity.
     */
    public static TextStickerView selectedTextView;
    public static StickerView selectedStickerView;


    public CanvasController canvasController;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker, camera or sticker screen
        // leaves the canvas as it was.
        if (resultCode == RESULT_OK){
            if (requestCode == 1){
                // Any exception, including a null data intent or a missing column, is caught, and
                // the current background stays.
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getApplicationContext().getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    String picturePath = null;
                    if (cursor != null) {
                        if (cursor.moveToFirst()){
                            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }
                    // "Not found" names no real file, so decodeFile returns null and the photo stays.
                    if (picturePath == null) {
                        picturePath = "Not found";
                    }

                    Bitmap picked = BitmapFactory.decodeFile(picturePath);
                    if (picked != null) {
                        backgroundBitmap = picked;
                        canvasView.setImage(backgroundBitmap);
                    }

                }catch (Exception e){
                }
            } else if (requestCode == 3){ // Called for taking photo from camera.
                // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT may return no URI. The fallback takes
                // the newest MediaStore image added since the camera started, then the thumbnail.
                Bitmap bitmap = null;
                if (data.getData() !=null) {
                    try {
                        // An IOException is printed and leaves bitmap null, so backgroundBitmap
                        // keeps its old value.
                        bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    String[] projection = new String[]{
                            MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.DATE_ADDED,
                            MediaStore.Images.ImageColumns.ORIENTATION
                    };

                    // DATE_ADDED is in seconds, like cameraStartSeconds. For example, with a start
                    // of 500 and images added at 480 and 510, only 510 qualifies, and sorting DESC
                    // puts the newest match first.
                    Cursor myCursor = getApplicationContext().getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATE_ADDED + " >= ?", new String[]{String.valueOf(AppPrefs.cameraStartSeconds)}, MediaStore.Images.Media.DATE_ADDED + " DESC");

                    if (myCursor != null && myCursor.moveToFirst()) {
                        // The DATA path is passed through Uri.parse and back through toString
                        // before decodeFile reads it.
                        String imageLocation = myCursor.getString(myCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        Uri uri = Uri.parse(imageLocation);
                        if (uri.toString()!=null) {
                            bitmap = BitmapFactory.decodeFile(uri.toString());
                        }
                    }
                    if (myCursor != null) {
                        myCursor.close();
                    }

                    if (bitmap == null && data.getExtras() != null) {
                        bitmap = (Bitmap) data.getExtras().get("data");
                    }

                }
                if (bitmap != null) {
                    backgroundBitmap = bitmap;
                }

                // This checks the field, not the local bitmap, so a failed capture redraws the
                // previous background.
                if (backgroundBitmap != null) {
                    canvasView.setImage(backgroundBitmap);
                }

            } else if (requestCode == 5){ // Called for sticker activity and add sticker on canvas.
                // pickedSticker keeps its last value, so it is non-null after any earlier pick.
                // The cast needs AddStickerActivity to store a BitmapDrawable.
                if (AddStickerActivity.pickedSticker != null) {

                    Bitmap stickerBitmap = ((BitmapDrawable) AddStickerActivity.pickedSticker).getBitmap();

                    StickerView sticker = new StickerView(this);
                    sticker.setBitmap(stickerBitmap);
                    sticker.listener = new StickerEditListener(this, sticker);
                    // MATCH_PARENT makes the overlay cover the whole of canvasLayout.
                    RelativeLayout.LayoutParams stickerLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    canvasLayout.addView(sticker, stickerLP);
                    overlayViews.add(sticker);
                    // Both earlier selections leave edit mode, so the new sticker is the one being
                    // edited. selectedTextView stays set even though it is no longer in edit mode.
                    if (selectedStickerView != null){
                        selectedStickerView.setInEdit(false);
                    }
                    if (selectedTextView != null){
                        selectedTextView.setInEdit(false);
                    }
                    selectedStickerView = sticker;
                    selectedStickerView.setInEdit(true);
                }
            } else if (requestCode == 8) {
                try{
                    int bubbleId = AppPrefs.bubbleId;
                    Typeface font = AppPrefs.font;
                    // White text; the third argument is passed as 0L.
                    TextStickerView textSticker = new TextStickerView(this, Color.WHITE, 0L);
                    textSticker.setImageResource(bubbleId);
                    textSticker.textView.setTypeface(font);
                    textSticker.listener = new TextEditListener(this, textSticker);
                    RelativeLayout.LayoutParams textSLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    canvasLayout.addView(textSticker, textSLP);
                    overlayViews.add(textSticker);
                    if (selectedStickerView != null){
                        selectedStickerView.setInEdit(false);
                    }
                    if (selectedTextView != null){
                        selectedTextView.setInEdit(false);
                    }
                    selectedTextView = textSticker;
                    selectedTextView.setInEdit(true);

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back closes the background bar first, then the edit panel, and leaves the activity only
        // when neither is open.
        if (backgroundRecycler.getVisibility() == View.VISIBLE){
            backgroundRecycler.setVisibility(View.GONE);

        } else if (editPanel.getVisibility() == View.VISIBLE){
            editPanel.setVisibility(View.GONE);

        } else {
            super.onBackPressed();
        }

    }

    public AlertDialog loadingDialog;

    /**
     * Builds a dialog with the GIF from dialog_ad. It cannot be cancelled with back and is kept in
     * the public loadingDialog field.
     */
    public final void showLoadingDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_ad, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        // Loading Indicator
        GifView loadingView = (GifView) dialogView.findViewById(R.id.gifView);
        loadingView.setGifResource(R.mipmap.ad);

        loadingDialog = dialogBuilder.create();

        // The transparent window background leaves only the inflated layout visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public void clickPhoto(View v) {
        // Opens the gallery picker; request code 1 matches the branch that decodes the DATA path.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    public void clickCamera(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Recorded in seconds just before launch. It is the lower bound for the DATE_ADDED query
        // in request 3, so it must be set before startActivityForResult.
        AppPrefs.cameraStartSeconds = System.currentTimeMillis() / 1000;
        startActivityForResult(intent, 3);
    }

}
