/*
 * Stand-in for the crop view library (not served by any registry here): an ImageView that shows
 * its bitmap fitted and turned by its angle, under a crop frame of the chosen ratio that the user
 * moves by dragging inside it and resizes by dragging its bottom-right corner.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.CropMode;
import unnamed.RotateDirection;

public class CropImageView extends ImageView {
    /** Frame animation time in ms; the stand-in places the frame at once. */
    public int animationDurationMillis = 100;
    /** Crop mode. */
    public CropMode cropMode = CropMode.RATIO_3_4;
    /** Width and height of the CUSTOM ratio. */
    public PointF customRatio = new PointF(1, 1);
    /** Turn of the image in degrees. */
    public float angle;
    /** Crop frame, in view coordinates. */
    public RectF frameRect = new RectF();
    /** The image as shown, in view coordinates. */
    public RectF imageRect = new RectF();

    private static final int MOVE = 1, RESIZE = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap source;
    private int touchMode;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    /** The bitmap as it was given. */
    public Bitmap getImageBitmap() {
        return source;
    }

    /** Applies the crop mode: the frame becomes the largest of its ratio, centred on the image. */
    public void applyCropMode(int durationMillis) {
        resetFrame();
        invalidate();
    }

    public void rotateImage(RotateDirection direction) {
        angle = ((angle + (direction == RotateDirection.ROTATE_90D ? 90 : -90)) % 360 + 360) % 360;
        layoutImage();
    }

    /** Width of a width x height image turned by angle (a multiple of 90). */
    public static float getRotatedWidth(float angle, float width, float height) {
        return angle % 180 == 0 ? width : height;
    }

    /** Height of a width x height image turned by angle (a multiple of 90). */
    public static float getRotatedHeight(float angle, float width, float height) {
        return angle % 180 == 0 ? height : width;
    }

    /** The largest circle (oval) inside the bitmap; the corners become transparent. */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), circlePaint);
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, circlePaint);
        return output;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getRotatedWidth(angle, source.getWidth(), source.getHeight());
        float height = getRotatedHeight(angle, source.getWidth(), source.getHeight());
        float scale = Math.min(getWidth() / width, getHeight() / height);
        matrix.reset();
        matrix.postTranslate(-source.getWidth() / 2f, -source.getHeight() / 2f);
        matrix.postRotate(angle);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
        imageRect.set((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2,
                (getWidth() + width * scale) / 2, (getHeight() + height * scale) / 2);
        resetFrame();
        invalidate();
    }

    /** Width over height of the frame. */
    private float ratio() {
        switch (cropMode) {
            case RATIO_3_4:
                return 3f / 4f;
            case CUSTOM:
                return customRatio.x / customRatio.y;
            default:
                return 1f;
        }
    }

    private void resetFrame() {
        float width = imageRect.width();
        float height = width / ratio();
        if (height > imageRect.height()) {
            height = imageRect.height();
            width = height * ratio();
        }
        frameRect.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2, imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameRect.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, paint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, paint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleSize() / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawRect(frameRect, paint);
    }

    private float handleSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(x - frameRect.right) < handleSize() && Math.abs(y - frameRect.bottom) < handleSize()) {
                    touchMode = RESIZE;
                } else if (frameRect.contains(x, y)) {
                    touchMode = MOVE;
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    frameRect.offset(Math.max(imageRect.left - frameRect.left, Math.min(x - lastX, imageRect.right - frameRect.right)),
                            Math.max(imageRect.top - frameRect.top, Math.min(y - lastY, imageRect.bottom - frameRect.bottom)));
                } else if (touchMode == RESIZE) {
                    resize(x - lastX);
                }
                invalidate();
                break;
            default:
                touchMode = 0;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Grows or shrinks the frame by dx in width, keeping its ratio and its top-left corner. */
    private void resize(float dx) {
        float width = Math.max(handleSize() * 2, frameRect.width() + dx);
        width = Math.min(width, imageRect.right - frameRect.left);
        float height = width / ratio();
        if (frameRect.top + height > imageRect.bottom) {
            height = imageRect.bottom - frameRect.top;
            width = height * ratio();
        }
        frameRect.right = frameRect.left + width;
        frameRect.bottom = frameRect.top + height;
    }
}
