/*
 * Lets the user crop the image file at AppPrefs.cropImagePath inside a CropImageView set to a 3:4
 * frame, then returns the cut bitmap through the static AppPrefs.croppedBitmap with RESULT_OK.
 * onCreate decodes the file, downsampled toward the screen size, and turns it upright from its
 * EXIF orientation before showing it. The rotate buttons only change the view's angle; Done turns
 * the pixels by that angle and maps the on-screen frame back to bitmap pixels. The caller must set
 * cropImagePath before starting this screen and read croppedBitmap when the result arrives.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import unnamed.AdHelper;
import unnamed.AppPrefs;
import unnamed.CropMode;
import unnamed.ImageCutBannerAdListener;
import unnamed.RotateDirection;
import unnamed.ScreenSize;

public class ImageCutActivity extends AppCompatActivity implements View.OnClickListener{

    private CropImageView mCropView;
    private AdView adView;
    /**
     * Set once in onCreate; it stays null if decoding or turning the image throws.
     */
    private Bitmap uprightBitmap;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_image_cut );
        LinearLayout bannerLayout = findViewById(R.id.bannerLayout );

        // When ads are off, the banner strip is GONE so it takes no layout space, and adView stays
        // null, which onDestroy checks.
        if ( AdHelper.canShowAds(this)){
            bannerLayout.setVisibility( View.VISIBLE);
            adView =new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);
            // Find the Ad Container
            LinearLayout adContainer =findViewById(R.id.banner_container);
            // Add the ad view to your activity layout
            adContainer.addView(adView);
            adView.setAdListener(new ImageCutBannerAdListener(ImageCutActivity.this));
            adView.loadAd();
        } else {
            bannerLayout.setVisibility( View.GONE);
        }

        mCropView = (CropImageView) findViewById( R.id.cropImageView );

        // Apply the 3:4 crop mode directly on the crop view's state
        CropMode cropMode = CropMode.RATIO_3_4;
        if ( cropMode == CropMode.CUSTOM ) {
            mCropView.cropMode = CropMode.CUSTOM;
            mCropView.customRatio = new PointF( 1, 1 );
            mCropView.applyCropMode( mCropView.animationDurationMillis );
        } else {
            // applyCropMode runs after the field is set so the frame takes the new ratio, using
            // the view's own animation duration.
            mCropView.cropMode = cropMode;
            mCropView.applyCropMode( mCropView.animationDurationMillis );
        }

        // All four buttons share this activity's onClick, which dispatches on the view id.
        findViewById( R.id.buttonDone ).setOnClickListener( this );
        findViewById( R.id.buttonCancel ).setOnClickListener( this );
        findViewById( R.id.buttonRotateLeft ).setOnClickListener( this );
        findViewById( R.id.buttonRotateRight ).setOnClickListener( this );

        // Any failure while decoding or reading EXIF is only logged, and the crop view then gets
        // no bitmap from this file.
        try {
            File imFile;
            ScreenSize screenDim = new ScreenSize(this);
            imFile = new File(AppPrefs.cropImagePath);
            int width = screenDim.width;
            int height = screenDim.height;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, without pixels, so the sample size can
            // be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imFile.getAbsolutePath(), options);
            // inSampleSize divides each side of the decoded image. For example, a value of 4 on a
            // 4000x3000 file decodes to 1000x750.
            options.inSampleSize = AdHelper.calculateInSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            Bitmap scaledBitmap = BitmapFactory.decodeFile(imFile.getAbsolutePath(), options);

            ExifInterface exif = new ExifInterface(imFile.getAbsolutePath());
            // An undefined orientation and any other than the three turns leave the matrix as
            // identity, so mirrored orientations are not corrected.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // The matrix turns the pixels clockwise by the EXIF angle. For example, a 1000x750
            // bitmap tagged ROTATE_90 becomes 750x1000.
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            uprightBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            mCropView.setImageBitmap(uprightBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The toolbar's up arrow acts like the back key, so the caller gets RESULT_CANCELED and
        // croppedBitmap is not set.
        switch ( item.getItemId() ) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    protected void onDestroy() {
        // adView exists only when ads were allowed in onCreate.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.buttonDone: {
                // Build the cropped bitmap from the crop view's image, rotation and frame
                Bitmap sourceBitmap = mCropView.getImageBitmap();
                Bitmap resultBitmap;
                if ( sourceBitmap == null ) {
                    resultBitmap = null;
                } else {
                    Matrix matrix = new Matrix();
                    // This rotates about the centre by the view's current angle. With the matrix,
                    // createBitmap sizes the output to the rotated bounds, so a 1000x750 source at
                    // 90 degrees becomes 750x1000.
                    matrix.setRotate( mCropView.angle, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2 );
                    Bitmap rotatedBitmap = Bitmap.createBitmap( sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true );
                    float sourceWidth = sourceBitmap.getWidth();
                    float sourceHeight = sourceBitmap.getHeight();
                    // scale converts view pixels into rotated-bitmap pixels: the rotated width
                    // divided by the on-screen width of the image. A rotated width of 1500 shown
                    // 500 px wide gives a scale of 3.
                    float scale = CropImageView.getRotatedWidth( mCropView.angle, sourceWidth, sourceHeight ) / mCropView.imageRect.width();
                    // frameRect and imageRect are view coordinates. Subtracting the image's scaled
                    // origin makes the frame relative to the bitmap. With imageRect.left 20,
                    // frameRect.left 50 and scale 3, left = 150 - 60 = 90.
                    float offsetX = mCropView.imageRect.left * scale;
                    float offsetY = mCropView.imageRect.top * scale;
                    int left = Math.round( mCropView.frameRect.left * scale - offsetX );
                    int top = Math.round( mCropView.frameRect.top * scale - offsetY );
                    int right = Math.round( mCropView.frameRect.right * scale - offsetX );
                    int bottom = Math.round( mCropView.frameRect.bottom * scale - offsetY );
                    int rotatedWidth = Math.round( CropImageView.getRotatedWidth( mCropView.angle, sourceWidth, sourceHeight ) );
                    int rotatedHeight = Math.round( CropImageView.getRotatedHeight( mCropView.angle, sourceWidth, sourceHeight ) );
                    // Rounding can push an edge just past the bitmap. Clamping to 0 and to the
                    // rotated size keeps createBitmap inside its bounds.
                    Rect cropRect = new Rect( Math.max( left, 0 ), Math.max( top, 0 ), Math.min( right, rotatedWidth ),
                            Math.min( bottom, rotatedHeight ) );
                    Bitmap cutBitmap = Bitmap.createBitmap( rotatedBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(),
                            null, false );
                    // createBitmap may return its input unchanged, so the rotated bitmap is
                    // recycled only when it is neither the cut result nor the view's own source.
                    if ( rotatedBitmap != cutBitmap && rotatedBitmap != sourceBitmap ) {
                        rotatedBitmap.recycle();
                    }
                    // In circle mode, the rectangular cut is masked into a new circular bitmap.
                    // The cut is then freed unless it is the bitmap the view still shows.
                    if ( mCropView.cropMode == CropMode.CIRCLE ) {
                        resultBitmap = CropImageView.getCircularBitmap( cutBitmap );
                        if ( cutBitmap != mCropView.getImageBitmap() ) {
                            cutBitmap.recycle();
                        }
                    } else {
                        resultBitmap = cutBitmap;
                    }
                }
                // The result goes back through a static field, not the Intent. TreeCollageActivity
                // reads it under request code 4, and a null result is stored as is.
                AppPrefs.croppedBitmap = resultBitmap;
                setResult( Activity.RESULT_OK );
                finish();
                break;
            }

            case R.id.buttonCancel:
                onBackPressed();
                break;

            case R.id.buttonRotateLeft:
                mCropView.rotateImage( RotateDirection.ROTATE_M90D );
                break;

            case R.id.buttonRotateRight:
                mCropView.rotateImage( RotateDirection.ROTATE_90D );
                break;
        }
    }

}
