/*
 * Keeps one Matrix as the whole display transform of the drawable, which the MATRIX scale type set
 * in the constructor makes the view use. fit() resets it to a centred fit when a new image arrives
 * and the view has a size. rotate, flip and touch events only post more operations onto that same
 * matrix, so each change builds on every earlier one. Touch handling carries the last finger
 * position and the last two-finger spread from one event to the next and turns their change into a
 * move or a zoom.
 */
package com.Alrelor.TreePhotoCollageMaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a photo fitted to the view; one finger moves it, two fingers zoom it around their middle,
 * and rotate and flip turn or mirror it around the view's centre.
 */
public class ViewCustom extends ImageView {
    /**
     * Shared by fit, rotate, flip and onTouchEvent; each post call composes after what is already
     * there, and setImageMatrix follows every change so the view redraws with it.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Cleared by both image setters so the next fit() with a known size refits; onSizeChanged
     * alone leaves a fitted image where the user left it.
     */
    private boolean fitted;
    /**
     * Last pointer position and two-finger distance in view pixels, carried between touch events.
     */
    private float lastX, lastY, lastDistance;

    public ViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX the view would lay the image out itself and ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
        fit();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitted = false;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers an image set before layout: fit() returned early then because the size was 0, and
        // runs again here once the size is known.
        fit();
    }

    /** Scales the photo to fit the view, centred, once both have a size. */
    private void fit() {
        Drawable drawable = getDrawable();
        // Waits until both drawable and view have sizes; a drawable with no intrinsic width is
        // never fitted.
        if (fitted || drawable == null || drawable.getIntrinsicWidth() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio keeps the whole photo visible: 4000x3000 in a 1080x1920 view gives
        // min(0.27, 0.64) = 0.27, so it shows as 1080x810.
        float scale = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled photo; with the numbers above it moves down by (1920 - 810) / 2 =
        // 555.
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
        fitted = true;
    }

    /** Turns the photo by 90 degrees: 1 clockwise, -1 counterclockwise. */
    public void rotate(int direction) {
        // The pivot is the view centre, not the photo centre, so a photo moved off centre swings
        // around the view's middle.
        matrix.postRotate(90 * direction, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
    }

    /** Mirrors the photo: -1 left to right, 1 top to bottom. */
    public void flip(int direction) {
        // Any negative direction mirrors left to right; zero or positive mirrors top to bottom.
        if (direction < 0) {
            matrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        } else {
            matrix.postScale(1, -1, getWidth() / 2f, getHeight() / 2f);
        }
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image the event is not consumed, so no later events of this gesture come here.
        if (getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Starts the spread when the second finger lands so the first MOVE scales against
                // it.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    // Skips scaling when either spread is zero; otherwise fingers 200 px apart
                    // then 300 px scale by 1.5 around their midpoint.
                    if (lastDistance > 0 && distance > 0) {
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = distance;
                } else {
                    // Moves by the change since the last event, measured from the position stored
                    // at DOWN, the previous MOVE or POINTER_UP.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on moving the photo from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                // Returns here so the lines below don't overwrite lastX and lastY with pointer 0,
                // which may be the finger lifting.
                return true;
        }
        // For DOWN, UP and any other action these store pointer 0's position as the start of the
        // next move.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
