/*
 * Shows a sticker picker made of a horizontal category menu, a three-column grid of bitmaps
 * decoded from that category's asset folder, and an optional banner ad. onCreate fills the grid
 * from the first menu entry. onCategorySelected reloads the grid for another menu position, and
 * onStickerPicked stores the chosen bitmap in the static pickedSticker, sets RESULT_OK and
 * finishes. The adapters are handed this activity, which implements both listener interfaces; each
 * of their methods takes a position.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.StickerAdListener;
import unnamed.StickerBackListener;
import unnamed.StickerMenuAdapter;
import unnamed.StickerMenuItem;
import unnamed.CategorySelectListener;
import unnamed.StickerThumbAdapter;
import unnamed.StickerPickListener;

@SuppressWarnings("deprecation")
public class AddStickerActivity extends Activity implements CategorySelectListener, StickerPickListener {
    private AdView bannerAd;
    /**
     * Static so the launching activity can read it after this one finishes. It is set only in
     * onStickerPicked and never cleared here, so it keeps the last pick until a new one replaces
     * it.
     */
    public static Drawable pickedSticker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sticker);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);

        // The banner area is shown only when AdHelper.canShowAds returns true. Otherwise it is set
        // to GONE and bannerAd stays null, which onDestroy checks for.
        if (AdHelper.canShowAds(this)){
            bannerLayout.setVisibility(View.VISIBLE);

            // Uses the application context, the banner_fb string as placement id and the
            // 90-pixel-high banner size.
            bannerAd = new AdView(this.getApplicationContext(),
                    this.getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);

            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new StickerAdListener(this));

            bannerAd.loadAd();

        }else {
            bannerLayout.setVisibility(View.GONE);
        }

        menuRecycler = (RecyclerView) findViewById(R.id.recyclerViewStickerMenu);
        menuRecycler.setLayoutManager(new LinearLayoutManager(AddStickerActivity.this, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new StickerMenuAdapter(AddStickerActivity.this, buildMenuItems());
        menuRecycler.setAdapter(menuAdapter);

        stickerRecycler = (RecyclerView) findViewById(R.id.recyclerViewSticker);
        stickerRecycler.setLayoutManager(new GridLayoutManager(AddStickerActivity.this, 3));

        stickers.clear();
        // The grid starts on index 0 of the menu list, the emoji folder. The old list is cleared
        // and then replaced by the new one that loadStickers returns.
        stickers = loadStickers(AddStickerActivity.this, buildMenuItems().get(0).folder);
        stickerAdapter = new StickerThumbAdapter(AddStickerActivity.this, stickers);
        stickerRecycler.setAdapter(stickerAdapter);

        findViewById(R.id.back).setOnClickListener(new StickerBackListener(this));

    }

    /**
     * Returns a new list on every call. The order of the entries sets the menu positions that
     * onCategorySelected receives, so add new categories at the end or the positions shift.
     */
    private static ArrayList<StickerMenuItem> buildMenuItems() {
        ArrayList<StickerMenuItem> items = new ArrayList<>();
        items.add(new StickerMenuItem("emoji", R.drawable.s_1));
        items.add(new StickerMenuItem("animal", R.drawable.s_2));
        items.add(new StickerMenuItem("boom", R.drawable.s_3));
        items.add(new StickerMenuItem("heart", R.drawable.s_4));
        items.add(new StickerMenuItem("glass", R.drawable.s_5));
        return items;
    }


    private StickerMenuAdapter menuAdapter;
    private StickerThumbAdapter stickerAdapter;
    // Variables
    private RecyclerView menuRecycler;
    private RecyclerView stickerRecycler;
    private ArrayList<Bitmap> stickers = new ArrayList<>();

    /**
     * Lists the asset folder and decodes each file, in listing order, into a bitmap. An exception
     * such as a missing folder or a failed open ends the loop and returns the bitmaps decoded so
     * far, possibly none. decodeStream gives null for a file it cannot decode, and that null is
     * added like any other entry.
     */
    private static ArrayList<Bitmap> loadStickers(Activity act, String folder) {
        ArrayList<Bitmap> stickers = new ArrayList<>();
        try {
            String[] fileNames = act.getAssets().list(folder);

            for (int i = 0; i < fileNames.length ; i++) {
                InputStream in = act.getAssets().open(folder + File.separator + fileNames[i]);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();
                stickers.add(b);
            }

        } catch (Exception ex) {
        }
        return stickers;
    }


    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onCategorySelected(int position) {

        // Rebuilds the menu list only to map the position to a folder; for example, position 2
        // gives "boom". This mapping stays correct only while the list keeps the same order as the
        // one given to the menu adapter.
        String folder = buildMenuItems().get(position).folder;
        stickers.clear();
        stickers = loadStickers(this, folder);

        // A new list and a new adapter replace the old ones, so later positions in onStickerPicked
        // index the same list the visible grid shows.
        stickerAdapter = new StickerThumbAdapter(AddStickerActivity.this, stickers);

        stickerRecycler.setAdapter(stickerAdapter);

        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onStickerPicked(int position) {

        // The position indexes the current stickers list, so it must come from the grid built over
        // that same list.
        Bitmap b = stickers.get(position);

        // The editor casts this back to BitmapDrawable to get the bitmap, so it must stay a
        // BitmapDrawable.
        pickedSticker = new BitmapDrawable(getResources(), b);

        setResult(RESULT_OK);
        finish();

    }
}
