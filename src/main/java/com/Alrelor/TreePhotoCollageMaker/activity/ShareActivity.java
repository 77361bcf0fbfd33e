/*
 * Shows the saved collage image from AppPrefs.savedImagePath over a blurred copy of
 * AppPrefs.savedBitmap, and offers share buttons whose listeners call shareTo with an index. For a
 * named target, shareTo asks isAppInstalled, and that check itself starts an ACTION_SEND intent
 * aimed at the package when the package is found. The intent carries the file as a FileProvider
 * URI plus a text with the app name and its store page. Banner and interstitial ads are set up in
 * onCreate and destroyed in onDestroy. When the rate dialog is enabled, a counter kept in AppPrefs
 * decides whether the rating dialog appears on this visit.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.ShareBackClickListener;
import unnamed.ShareBannerAdListener;
import unnamed.ShareHomeClickListener;
import unnamed.ShareInterstitialAdListener;
import unnamed.ShareWhatsAppClickListener;
import unnamed.ShareInstagramClickListener;
import unnamed.ShareFacebookClickListener;
import unnamed.ShareMoreClickListener;
import unnamed.ShareTwitterClickListener;
import unnamed.ShareRateNoClickListener;
import unnamed.ShareRateYesClickListener;

public class ShareActivity extends AppCompatActivity {
    public AlertDialog alertDialog;
    /**
     * This is the rate-dialog counter read from preferences; the dialog shows only when it equals
     * 1.
     */
    public int dialogCount;

    private AdView adView;
    private InterstitialAd interstitialAd;

    private ImageView blurImageView;
    private ImageView shareImageView;

    private String imagePath;

    /**
     * This static accessor lets code outside this class, such as the ad listener classes, reach
     * the private interstitial.
     */
    public static InterstitialAd getInterstitialAd( ShareActivity activity ) {
        return activity.interstitialAd;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_share );

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout );

        // The banner depends on canShowAds, but the interstitial below is created and loaded in
        // either case.
        if ( AdHelper.canShowAds(this)) {
            bannerLayout.setVisibility( View.VISIBLE);
            adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);
            // Find the Ad Container
            LinearLayout adContainer =findViewById(R.id.banner_container);
            // Add the ad view to your activity layout
            adContainer.addView(adView);
            adView.setAdListener(new ShareBannerAdListener(ShareActivity.this));
            adView.loadAd();
        } else {
            bannerLayout.setVisibility( View.GONE);
        }

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new ShareInterstitialAdListener(this));
        interstitialAd.loadAd();

        imagePath = AppPrefs.savedImagePath;

        shareImageView = findViewById( R.id.shareImg );
        blurImageView = findViewById( R.id.blurImg );

        // The blurred backdrop needs the in-memory bitmap, while the sharp image is loaded from
        // the file path.
        if ( AppPrefs.savedBitmap != null ) {
            Bitmap blurredBitmap = blurBitmap( AppPrefs.savedBitmap, 24 );
            blurImageView.setImageBitmap( blurredBitmap );
        }
        // A plain file path parses to a URI with no scheme, and ImageView.setImageURI opens such a
        // URI as a file path.
        shareImageView.setImageURI( Uri.parse( imagePath ) );

        findViewById( R.id.home ).setOnClickListener(new ShareHomeClickListener(this) );
        findViewById( R.id.back ).setOnClickListener(new ShareBackClickListener(this) );
        findViewById( R.id.lyWhatsapp ).setOnClickListener(new ShareWhatsAppClickListener(this) );
        findViewById( R.id.lyInsta ).setOnClickListener(new ShareInstagramClickListener(this) );
        findViewById( R.id.lyFb ).setOnClickListener(new ShareFacebookClickListener(this) );
        findViewById( R.id.lyTwitter ).setOnClickListener(new ShareTwitterClickListener(this) );
        findViewById( R.id.lyMore ).setOnClickListener(new ShareMoreClickListener(this) );

        if ( AppPrefs.rateDialogEnabled ) {
            dialogCount = AppPrefs.getInt( this, "dialog_count" );
            if ( dialogCount == 1 ) {
                // The translucent theme, full display size and semi-transparent background make
                // the dialog cover the whole screen. Because it is not cancelable, the back key
                // and outside taps do not close it.
                final Dialog rateDialog = new Dialog( this, android.R.style.Theme_Translucent );
                rateDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                rateDialog.setCancelable( false );
                rateDialog.getWindow().setBackgroundDrawableResource( R.color.black_trans );
                rateDialog.getWindow().setLayout( width, height );
                rateDialog.setContentView( R.layout.dialog_rate );

                TextView rateNoButton = (TextView) rateDialog.findViewById( R.id.remindlater );
                TextView rateYesButton = (TextView) rateDialog.findViewById( R.id.rate );

                // Both listeners get the dialog so they can act on it when a choice is made.
                rateYesButton.setOnClickListener(new ShareRateYesClickListener(this, rateDialog) );
                rateNoButton.setOnClickListener(new ShareRateNoClickListener(this, rateDialog) );

                rateDialog.show();
            }

            // The count moves forward only while isRated is true. From 5 it reaches 6 and resets
            // to 1, so with the flag set, the dialog shows on every fifth visit: 1 shows, then 2,
            // 3, 4, 5 and back to 1.
            if ( AppPrefs.getBoolean( this, "isRated" ) ) {
                dialogCount++;
                if ( dialogCount == 6 ) {
                    dialogCount = 1;
                }
                AppPrefs.putInt( this, "dialog_count", dialogCount );
            }
        }
    }

    /**
     * The index matches the share button listeners. Index 6 shares through any app; the others
     * target one package and show a toast when that package is missing.
     */
    public final void shareTo( int index ) {
        switch ( index ) {
            // For cases 1 to 5 and 7, the share is started inside isAppInstalled. The branch here
            // only shows the toast when the package is missing, and an unknown index does nothing.
            case 1:
                if ( !isAppInstalled( "com.whatsapp" ) ) {
                    Toast.makeText( ShareActivity.this, "Install WhatsApp first", Toast.LENGTH_SHORT ).show();
                }
                break;
            case 2:
                if ( !isAppInstalled( "com.instagram.android" ) ) {
                    Toast.makeText( ShareActivity.this, "Install Instagram first", Toast.LENGTH_SHORT ).show();
                }
                break;
            case 3:
                if ( !isAppInstalled( "com.facebook.katana" ) ) {
                    Toast.makeText( ShareActivity.this, "Install Facebook first", Toast.LENGTH_SHORT ).show();
                }
                break;
            case 4:
                if ( !isAppInstalled( "com.facebook.orca" ) ) {
                    Toast.makeText( ShareActivity.this, "Install Facebook Messenger first", Toast.LENGTH_SHORT ).show();
                }
                break;
            case 5:
                if ( !isAppInstalled( "com.bsb.hike" ) ) {
                    Toast.makeText( ShareActivity.this, "Install Hike first", Toast.LENGTH_SHORT ).show();
                }
                break;
            case 6:
                // An empty id leaves the intent without a package, so the system lets the user
                // pick any app.
                shareToApp( "" );
                break;
            case 7:
                if ( !isAppInstalled( "com.twitter.android" ) ) {
                    Toast.makeText( ShareActivity.this, "Install Twitter first", Toast.LENGTH_SHORT ).show();
                }
                break;
        }
    }

    /**
     * This returns true when getPackageInfo finds the package, and on that path it also calls
     * shareToApp before returning. NameNotFoundException means the package is absent, so false is
     * returned and nothing is shared.
     */
    private boolean isAppInstalled( String appId ) {
        PackageManager packageManager;
        try {
            packageManager = getApplicationContext().getPackageManager();
            packageManager.getPackageInfo( appId, 0 );
            shareToApp( appId );
            return true;
        } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
            return false;
        }
    }

    private void shareToApp( String appId ) {
        // The message text links to this app's own store page, built from getPackageName.
        String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The file comes from AppPrefs.savedImagePath again, not from the imagePath field.
        // getUriForFile throws IllegalArgumentException if the path lies outside the roots
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", new File(AppPrefs.savedImagePath ));

        Intent shareIntent = new Intent( Intent.ACTION_SEND );
        // A wildcard type lets any app that accepts ACTION_SEND match when no package is set.
        shareIntent.setType( "*/*" );

        if ( !appId.equals( "" ) ) {
            shareIntent.setPackage( appId );
        }
        // Add data to the intent, the receiving app will decide
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without FLAG_GRANT_READ_URI_PERMISSION, the receiving app could not open this content
        // URI.
        shareIntent.putExtra( Intent.EXTRA_STREAM, uri );
        shareIntent.putExtra( Intent.EXTRA_TEXT, "Created by :- " + getResources().getString( R.string.app_name ) + "\n" + shareMessage );
        startActivity( shareIntent );
    }

    /**
     * The pixels are first copied into a new ARGB_8888 bitmap, which matches the four 8-bit
     * channels of U8_4. If the copy throws, the original bitmap is blurred instead. The blur runs
     * on RenderScript and writes into a fresh bitmap, so the input stays unchanged.
     */
    @SuppressLint ( "NewApi" )
    private Bitmap blurBitmap( Bitmap inputBitmap, int radius ) {
        try {
            // One int per pixel: a 1080x1920 bitmap needs 2,073,600 ints, about 8.3 MB.
            int[] inPixels = new int[inputBitmap.getWidth() * inputBitmap.getHeight()];
            inputBitmap.getPixels( inPixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight() );
            Bitmap copyBitmap = Bitmap.createBitmap( inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888 );
            copyBitmap.setPixels( inPixels, 0, copyBitmap.getWidth(), 0, 0, copyBitmap.getWidth(), copyBitmap.getHeight() );
            inputBitmap = copyBitmap;
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        Bitmap outputBitmap = Bitmap.createBitmap( inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        RenderScript renderScript = RenderScript.create( getApplicationContext() );
        Allocation tmpIn = Allocation.createFromBitmap( renderScript, inputBitmap );
        Allocation tmpOut = Allocation.createFromBitmap( renderScript, outputBitmap );
        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create( renderScript, Element.U8_4( renderScript ) );
        theIntrinsic.setInput( tmpIn );
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, and the caller passes 24.
        theIntrinsic.setRadius( radius );
        theIntrinsic.forEach( tmpOut );
        // forEach writes the blurred pixels into the output allocation, and copyTo moves them back
        // into outputBitmap.
        tmpOut.copyTo( outputBitmap );
        // The RenderScript context is released only after the pixels are copied out.
        renderScript.destroy();
        return outputBitmap;
    }

    @Override
    protected void onDestroy() {
        // adView is null when ads were not allowed. The interstitial is always created, but both
        // are checked before destroy.
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
