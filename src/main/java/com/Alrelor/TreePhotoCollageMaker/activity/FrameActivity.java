/*
 * Lets the user place a photo inside one of a set of masked frames and hands the composed picture
 * back to the caller. onCreate builds the frame list from drawable resources and gives it to a
 * horizontal RecyclerView through a FrameAdapter that is constructed with this activity, whose
 * frame views are public. A photo arrives from the gallery or the camera in onActivityResult
 * (request codes 1 and 3) and is shown in the custom touch view. selectedBitmap records that an
 * image exists, and clickRotate and clickDone do nothing but show a toast until it is set.
 * clickDone draws the masked layout into a bitmap and publishes it through the static
 * resultDrawable before finishing.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.utils.ViewCustom;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.FrameAdListener;
import unnamed.FrameAdapter;
import unnamed.FrameItem;

public class FrameActivity extends AppCompatActivity {


    /**
     * One entry per frame index, each holding the frame, mask and thumbnail resource ids; it is
     * public, and the adapter is built with this activity.
     */
    public ArrayList<FrameItem> frames = new ArrayList<>();
    public ImageView frameView, touchImageView;
    public MaskableFrameLayout maskableFrame;
    /**
     * Static so the composed image outlives this activity; it is the only output of clickDone,
     * because the result intent carries no data.
     */
    public static Drawable resultDrawable = null;
    private RecyclerView frameList;
    private ViewCustom customImageView;
    private AdView bannerAd;

    /**
     * Stays null until a pick or capture decodes an image; the rotate and done actions check it to
     * tell whether an image has been added.
     */
    private Bitmap selectedBitmap = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
        // The banner is created only when AdHelper allows it; otherwise the whole banner area is
        // set to GONE so it takes no space.
        if (AdHelper.canShowAds(this)) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
            bannerAd.setAdListener(new FrameAdListener(this));
            bannerAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        customImageView = (ViewCustom) findViewById(R.id.touchImageView1);
        frameView = (ImageView) findViewById(R.id.imageView);
        touchImageView = (ImageView) findViewById(R.id.touchImageView);
        maskableFrame = (MaskableFrameLayout) findViewById(R.id.maskableFrameLayout);
        frames.clear();
        // Indices 0 to 34 inclusive give 35 frames. Each id is looked up by name, so index 7 gives
        // f1_7, mark7 and t1_7. getIdentifier returns 0 for a name with no drawable, so a missing
        // resource gives an item with id 0 rather than an error here.
        int totalF = 34;
        for (int i = 0; i <= totalF; i++) {
            int frameId = getResources().getIdentifier("f1_" + i, "drawable", getPackageName());
            int maskId = getResources().getIdentifier("mark" + i, "drawable", getPackageName());
            int thumbId = getResources().getIdentifier("t1_" + i, "drawable", getPackageName());
            frames.add(new FrameItem(frameId, maskId, thumbId));
        }
        frameList = (RecyclerView) findViewById(R.id.recyclerView);
        // A horizontal, non-reversed layout makes the thumbnails scroll sideways.
        frameList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        frameList.setAdapter(new FrameAdapter(this));
    }


    /**
     * Passes -1 to the custom view's rotate; without an image, only the toast is shown.
     */
    public void clickRotate(View v) {
        if (selectedBitmap != null) {
            customImageView.rotate(-1);
        } else {
            Toast.makeText(this, "Add Image First", Toast.LENGTH_SHORT).show();
        }
    }


    public void clickDone(View v) {
        if (selectedBitmap == null) {
            Toast.makeText(this, "Add Image First", Toast.LENGTH_SHORT).show();
            return;
        }
        // The output bitmap takes the layout's current size, so this must run after layout; a
        // width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(maskableFrame.getWidth(), maskableFrame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Pixels the layout leaves uncovered come out as the layout's background, or white when it
        // has none, rather than transparent.
        Drawable background = maskableFrame.getBackground();
        if (background != null)
            background.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        maskableFrame.draw(canvas);

        resultDrawable = new BitmapDrawable(getResources(), bitmap);
        // RESULT_OK tells the caller that resultDrawable now holds the new picture.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves the current image unchanged.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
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
                    // If the URI cannot be resolved to a path, the decode gets a path that names
                    // no file, so it yields null instead of throwing, and the image stays.
                    if (filePath == null) {
                        filePath = "Not found";
                    }
                    bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap != null) {
                        selectedBitmap = bitmap;
                        customImageView.setImage(selectedBitmap);
                        customImageView.invalidate();
                    }
                } catch (Exception e) {
                    // a failed pick leaves the current image unchanged
                }
            } else if (requestCode == 3) {
                // The camera result is tried in order: the returned URI, then the newest external
                // image added since the camera started, then the small bitmap in the "data" extra.
                if (data.getData() != null) {
                    try {
                        // getBitmap loads the full image from the returned URI; on IOException
                        // nothing is assigned, and any earlier image stays.
                        bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                        selectedBitmap = bitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Matches images whose DATE_ADDED seconds are at or after cameraStartSeconds,
                    // newest first. With the camera opened at second 500, a picture added at 502
                    // matches and one added at 499 does not.
                    Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION}, MediaStore.Images.ImageColumns.DATE_ADDED + " >= ?", new String[]{String.valueOf(AppPrefs.cameraStartSeconds)}, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        String imageLocation = Uri.parse(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))).toString();

                        if (imageLocation != null) {
                            bitmap = BitmapFactory.decodeFile(imageLocation);
                            selectedBitmap = bitmap;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }

                    // The extras are null-checked before reading, because an intent without extras
                    // makes getExtras return null.
                    if (bitmap == null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        bitmap = (Bitmap) extras.get("data");
                        selectedBitmap = bitmap;

                    }

                }
                // The view is refreshed once, for whichever of the three sources produced an
                // image.
                if (selectedBitmap != null) {
                    customImageView.setImage(selectedBitmap);
                    customImageView.invalidate();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The banner exists only when ads were allowed, so it is null otherwise.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


    public void clickPhoto(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 routes the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 1);
    }


    public void clickCamera(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Stored in seconds, the unit of DATE_ADDED, before the camera starts, so the result query
        // can exclude images that already existed.
        AppPrefs.cameraStartSeconds = System.currentTimeMillis() / 1000;
        startActivityForResult(intent, 3);
    }


}
