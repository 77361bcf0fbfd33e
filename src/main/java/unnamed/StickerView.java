package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.R;

/**
 * A sticker that fills its parent and draws its bitmap through a matrix. Dragging the bitmap moves
 * it, dragging the handle at its bottom-right corner scales and turns it around its centre, and
 * the icon at its top-left corner deletes it; frame, handle and icon show only in edit mode.
 * Touching the bitmap selects it and brings it to the top; touches outside it are not consumed.
 */
public final class StickerView extends View {
    private static final int NONE = 0, DRAG = 1, TURN = 2;
    public StickerListener listener;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap deleteIcon, turnIcon;
    private Bitmap bitmap;
    private boolean inEdit, placed;
    private int mode = NONE;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete);
        turnIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_resize);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** Centres the bitmap once the view has a size, at most half of its smaller side. */
    private void place() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
        invalidate();
    }

    /** The four corners of the bitmap on the view, clockwise from top-left. */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /** Whether x, y lies on the icon drawn centred on pointX, pointY. */
    private boolean near(float x, float y, float pointX, float pointY, Bitmap icon) {
        return Math.abs(x - pointX) <= icon.getWidth() / 2f && Math.abs(y - pointY) <= icon.getHeight() / 2f;
    }

    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            canvas.drawBitmap(deleteIcon, c[0] - deleteIcon.getWidth() / 2f, c[1] - deleteIcon.getHeight() / 2f, paint);
            canvas.drawBitmap(turnIcon, c[4] - turnIcon.getWidth() / 2f, c[5] - turnIcon.getHeight() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                if (inEdit && near(x, y, c[0], c[1], deleteIcon)) {
                    listener.onDelete();
                    return true;
                } else if (inEdit && near(x, y, c[4], c[5], turnIcon)) {
                    mode = TURN;
                } else if (onBitmap(x, y)) {
                    mode = DRAG;
                    listener.onSelected(this);
                    bringToFront();
                    listener.onMoveToTop(this);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == TURN) {
                    turn(x, y);
                }
                invalidate();
                break;
            default:
                mode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Scales and turns around the centre so that the handle follows the finger from lastX/lastY to x/y. */
    private void turn(float x, float y) {
        float[] centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(centre);
        double before = Math.hypot(lastX - centre[0], lastY - centre[1]);
        double after = Math.hypot(x - centre[0], y - centre[1]);
        if (before > 0 && after > 0) {
            float scale = (float) (after / before);
            matrix.postScale(scale, scale, centre[0], centre[1]);
            float angle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]) - Math.atan2(lastY - centre[1], lastX - centre[0]));
            matrix.postRotate(angle, centre[0], centre[1]);
        }
    }
}
