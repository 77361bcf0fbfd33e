/*
 * Lists saved photos in a RecyclerView that PhotoLoadTask fills, with an optional banner ad, an
 * interstitial ad, a delete control and a back control. The public fields, namely photoPaths,
 * photoAdapter, the layouts, dialog and selectedPath, are there for the helper objects that are
 * each handed this activity. refreshVisibility switches between the empty-state view and the list
 * by the size of photoPaths. deleteRecursively removes a file or a folder tree, and getPathFromUri
 * turns a content URI into a file path. onDestroy releases both ads.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.CreationBannerListener;
import unnamed.CreationInterstitialListener;
import unnamed.DeleteClickListener;
import unnamed.CreationBackListener;
import unnamed.PhotoAdapter;
import unnamed.PhotoLoadTask;

public class CreationActivity extends AppCompatActivity {

    private AdView bannerAd;

    private InterstitialAd interstitialAd;


    public LinearLayout noImageLayout;
    public LinearLayout deleteLayout;
    public RecyclerView recyclerView;

    public PhotoAdapter photoAdapter;

    public ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Static accessor that lets code outside this class reach the private interstitial.
     */
    public static InterstitialAd getInterstitialAd(CreationActivity creationActivity) {
        return creationActivity.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);

        // Without ads, the banner area is GONE and bannerAd stays null, which onDestroy checks
        // for.
        if (AdHelper.canShowAds(this)){
            bannerLayout.setVisibility(View.VISIBLE);

            bannerAd = new AdView(this.getApplicationContext(),
                    this.getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);

            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new CreationBannerListener(this));

            bannerAd.loadAd();

        }else {
            bannerLayout.setVisibility(View.GONE);
        }

        // Unlike the banner, the interstitial is created and loaded on every create, whatever
        // canShowAds returns.
        interstitialAd = new InterstitialAd(this.getApplicationContext(),
                this.getResources().getString(R.string.interstitial_fb));

        interstitialAd.setAdListener(new CreationInterstitialListener(this));

        interstitialAd.loadAd();

        // These views are assigned before PhotoLoadTask starts, because the task is given this
        // activity.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        noImageLayout = (LinearLayout) findViewById(R.id.noImage);
        deleteLayout = (LinearLayout) findViewById(R.id.layDelete);

        new PhotoLoadTask(this).execute();

        deleteLayout.setOnClickListener(new DeleteClickListener(this));

        findViewById(R.id.layBack).setOnClickListener(new CreationBackListener(this));

    }


    public AlertDialog dialog;
    public String selectedPath;

    /**
     * Deletes depth first, so children go before their folder, since File.delete fails on a
     * non-empty folder. The first failure returns false at once and leaves the remaining entries
     * in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (String child : file.list())
                if (!deleteRecursively(new File(file, child)))
                    return false;
        }
        return file.delete();
    }

    public final void refreshVisibility() {

        // With zero paths, only the placeholder shows. With one or more paths, the placeholder
        // hides and the delete control and the list show.
        if (photoPaths.size() == 0) {
            noImageLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noImageLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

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

    /**
     * A null cursor falls back to the URI's own path. Otherwise returns the DATA column of the
     * first row, or null when there is no row or no such column.
     */
    public static String getPathFromUri(CreationActivity activity, Uri uri) {
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);

        if (cursor == null) {
            return uri.getPath();

        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return path;

        }
    }

}
