/*
 * Shows a finished image full screen and shares it to a chosen app. onCreate reads the image URI
 * from the shared AppPrefs field, displays it in the touch view and attaches one click listener
 * per share button, each built with this activity. shareTo maps a numeric source to a target
 * package. shareViaPackage checks that the package is installed before calling shareImage.
 * shareImage turns the URI into a file path, wraps that file in a FileProvider content URI and
 * sends it with an ACTION_SEND intent.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.utils.TouchImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.BackClickListener;
import unnamed.FacebookClickListener;
import unnamed.FullImageAdListener;
import unnamed.InstagramClickListener;
import unnamed.MoreClickListener;
import unnamed.TwitterClickListener;
import unnamed.WhatsAppClickListener;

public class FullImageActivity extends AppCompatActivity {

    private Intent shareIntent;
    private AdView bannerAd;
    private TouchImageView fullImageView;
    /**
     * Copied from AppPrefs in onCreate rather than from the launching intent; shareImage queries
     * it later, so it must still name an existing image at that point.
     */
    private Uri imageUri;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
        if (AdHelper.canShowAds(this)) {
            bannerLayout.setVisibility(View.VISIBLE);
            // This screen uses the taller 90-high banner size; the ad is created only when
            // AdHelper allows it.
            bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
            bannerAd.setAdListener(new FullImageAdListener(this));
            bannerAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        fullImageView = (TouchImageView) findViewById(R.id.imgFull);
        imageUri = AppPrefs.imageUri;
        fullImageView.setImageURI(imageUri);

        findViewById(R.id.layBack).setOnClickListener(new BackClickListener(this));

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        findViewById(R.id.lyWhatsapp).setOnClickListener(new WhatsAppClickListener(this));
        findViewById(R.id.lyInsta).setOnClickListener(new InstagramClickListener(this));
        findViewById(R.id.lyFb).setOnClickListener(new FacebookClickListener(this));
        findViewById(R.id.lyTwitter).setOnClickListener(new TwitterClickListener(this));
        findViewById(R.id.lyMore).setOnClickListener(new MoreClickListener(this));
    }

    /**
     * Codes 1 to 5 and 7 each name one app package and show a toast when that app is missing. Code
     * 6 shares with no package set. Any other value does nothing.
     */
    public final void shareTo(int source) {
        switch (source) {
            case 1:
                if (!shareViaPackage("com.whatsapp")) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (!shareViaPackage("com.instagram.android")) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (!shareViaPackage("com.facebook.katana")) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (!shareViaPackage("com.facebook.orca")) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (!shareViaPackage("com.bsb.hike")) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                shareImage("");
                break;
            case 7:
                if (!shareViaPackage("com.twitter.android")) {
                    Toast.makeText(this, "Install Twitter first", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    private boolean shareViaPackage(String packageName) {
        try {
            PackageManager pm = getApplicationContext().getPackageManager();

            // Throws NameNotFoundException when the package is not installed, and that is the only
            // check made, so the share itself runs only after this line succeeds.
            pm.getPackageInfo(packageName, 0);

            shareImage(packageName);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When packageName is blank, no package is set, so any app that handles ACTION_SEND can take it.
     */
    private void shareImage(String packageName) {
        File file;

        String filePath;

        // A content URI is resolved through its DATA column; only the first row is read.
        Cursor cursor = getApplicationContext().getContentResolver().query(imageUri, null, null, null, null);

        // When the resolver returns no cursor, the URI's own path is used as the file path.
        if (cursor == null) {
            filePath = imageUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            filePath = cursor.getString(idx);
            cursor.close();
        }

        file = new File(filePath);

        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The authority is this app's package plus a fixed suffix and must match a FileProvider
        // declared by the app. FileProvider throws IllegalArgumentException if the file lies
        // outside its configured paths.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("*/*");
        if (!packageName.equals(""))
            sharingIntent.setPackage(packageName);

        // Grants the receiving app read access to the content URI, which it could not open
        // otherwise.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The text extra carries the app name and a store link built from this app's package name.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + getResources().getString(R.string.app_name) + "\n" + link);
        startActivity(sharingIntent);
    }


    @Override
    protected void onDestroy() {
        // The banner is null when ads were not allowed, so it is destroyed only when it exists.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }



}
