package com.Alrelor.TreePhotoCollageMaker.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full image view: an image fitted to the view that one finger pans and two fingers zoom, as
 * in ViewCustom.
 */
public class TouchImageView extends ViewCustom {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
