/*
 * Shows a bubble image with an EditText over it inside a child FrameLayout, and moves, scales and
 * turns that child rather than itself. onInterceptTouchEvent maps a down into the bubble's own
 * coordinates, selects the bubble through the listener and chooses between the turn handle and a
 * pending tap. It then takes over a pending gesture once the finger passes the touch slop.
 * onTouchEvent applies each later move as a drag or a turn until the finger lifts. mode,
 * downX/downY and lastX/lastY carry the gesture between these calls, and listener must be set
 * before any touch or delete click.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alrelor.TreePhotoCollageMaker.R;

/**
 * A text bubble that fills its parent: a bubble image with a text the user types over it. A tap
 * on the text types into it, dragging the bubble moves it, dragging the handle at its bottom-right
 * corner scales and turns it, and the icon at its top-left corner deletes it; frame, handle and
 * icon show only in edit mode. Touches outside the bubble are not consumed.
 */
public final class TextStickerView extends FrameLayout implements View.OnClickListener {
    /**
     * NONE: no gesture is owned; PENDING: a down landed on the bubble but may still be a tap for
     * the text; DRAG and TURN: this view owns the gesture.
     */
    private static final int NONE = 0, PENDING = 1, DRAG = 2, TURN = 3;
    public TextView textView;
    public TextEditListener listener;
    private final FrameLayout bubble;
    private final ImageView bubbleImage, deleteIcon, turnIcon;
    private final GradientDrawable frame = new GradientDrawable();
    private final int touchSlop;
    private int mode = NONE;
    /**
     * downX/downY hold the down point for the slop test; lastX/lastY hold the previous event so
     * each move applies only its own delta.
     */
    private float downX, downY, lastX, lastY;

    public TextStickerView(Context context, int textColor, long id) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bubble = new FrameLayout(context);
        bubbleImage = new ImageView(context);
        bubbleImage.setScaleType(ImageView.ScaleType.FIT_XY);
        bubble.addView(bubbleImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        EditText editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setGravity(Gravity.CENTER);
        editText.setTextColor(textColor);
        int padding = (int) (24 * density);
        editText.setPadding(padding, padding, padding, padding);
        textView = editText;
        bubble.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteIcon = icon(R.drawable.ic_delete, Gravity.TOP | Gravity.START);
        deleteIcon.setOnClickListener(this);
        turnIcon = icon(R.drawable.ic_resize, Gravity.BOTTOM | Gravity.END);
        frame.setStroke((int) (2 * density), Color.WHITE);
        // The bubble is 200x150 dp, centred in this full-size view; all later translation, scale
        // and rotation go on the bubble, so the icons and text move with it.
        addView(bubble, new LayoutParams((int) (200 * density), (int) (150 * density), Gravity.CENTER));
    }

    private ImageView icon(int drawable, int gravity) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawable);
        // Icons are added to the bubble after the image and text, so its children are image 0,
        // text 1, delete icon 2 and turn icon 3.
        bubble.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return icon;
    }

    public void setImageResource(int resId) {
        bubbleImage.setImageResource(resId);
    }

    public void setInEdit(boolean inEdit) {
        bubble.setBackground(inEdit ? frame : null);
        deleteIcon.setVisibility(inEdit ? VISIBLE : GONE);
        turnIcon.setVisibility(inEdit ? VISIBLE : GONE);
        if (!inEdit) {
            // Leaving edit mode drops the text's focus, so it stops taking typed input along with
            // losing its cursor.
            textView.clearFocus();
        }
        textView.setCursorVisible(inEdit);
        textView.setHint(inEdit ? getContext().getString(R.string.tap_to_type) : null);
    }

    @Override
    public void onClick(View view) {
        // Only the delete icon has this view as its click listener, so any click here is a delete.
        listener.onDelete();
    }

    /** The point x, y of this view in the bubble's own, unturned and unscaled, coordinates. */
    private float[] onBubble(float x, float y) {
        // getMatrix holds the bubble's translation, scale and rotation about its pivot; inverting
        // it undoes them. Example: a bubble at left 60, top 85 with no transform maps the point
        // (100, 80) to (40, -5), which lies above the bubble.
        Matrix inverse = new Matrix();
        bubble.getMatrix().invert(inverse);
        float[] point = {x - bubble.getLeft(), y - bubble.getTop()};
        inverse.mapPoints(point);
        return point;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] point = onBubble(x, y);
            // A down outside the bubble returns false and leaves mode at NONE, so the touch goes
            // on to the views beneath, such as other overlays or the photo.
            if (point[0] < 0 || point[1] < 0 || point[0] > bubble.getWidth() || point[1] > bubble.getHeight()) {
                mode = NONE;
                return false;
            }
            // Selecting runs first, so the other overlays leave edit mode; then this view is
            // raised among the canvas children and moved last in overlayViews.
            listener.onSelected();
            bringToFront();
            listener.onMoveToTop();
            downX = lastX = x;
            downY = lastY = y;
            // onSelected has just put this bubble in edit mode through TextEditListener, so the
            // handle is visible here; the point counts as on the handle when it lies at or past
            // the icon's top-left corner, since the icon sits in the bottom-right corner.
            boolean onHandle = turnIcon.getVisibility() == VISIBLE
                    && point[0] >= turnIcon.getLeft() && point[1] >= turnIcon.getTop();
            mode = onHandle ? TURN : PENDING;
            // A handle down is taken at once, keeping it from the EditText; any other down is left
            // to the EditText, so a plain tap still types.
            return onHandle;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mode == PENDING
                && Math.hypot(x - downX, y - downY) > touchSlop) {
            mode = DRAG;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == NONE) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (mode == TURN) {
                turn(x, y);
            } else {
                // The intercepted move never reaches this method, so lastX is still the down point
                // on the first drag move, and that move carries the whole distance: a down at 160
                // with moves to 180 and 300 shifts the bubble by 140.
                bubble.setTranslationX(bubble.getTranslationX() + x - lastX);
                bubble.setTranslationY(bubble.getTranslationY() + y - lastY);
            }
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Up or cancel ends the gesture; the next gesture needs a new down on the bubble.
            mode = NONE;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Scales and turns the bubble around its centre so that the handle follows the finger. */
    private void turn(float x, float y) {
        // Scale and rotation act about the bubble's centre, which is the default pivot, so only
        // layout position and translation place it.
        float centreX = bubble.getLeft() + bubble.getTranslationX() + bubble.getWidth() / 2f;
        float centreY = bubble.getTop() + bubble.getTranslationY() + bubble.getHeight() / 2f;
        double before = Math.hypot(lastX - centreX, lastY - centreY);
        double after = Math.hypot(x - centreX, y - centreY);
        // A finger on the centre would give a zero distance; the step is skipped rather than
        // divided by zero.
        if (before > 0 && after > 0) {
            // Example: if the finger goes from 100 px to 150 px from the centre, the scale is
            // multiplied by 1.5; the rotation grows by the change in the finger's angle about the
            // centre, and a change that crosses the ±180° line is off by 360°, which shows the
            // same angle.
            float scale = (float) (bubble.getScaleX() * after / before);
            bubble.setScaleX(scale);
            bubble.setScaleY(scale);
            bubble.setRotation(bubble.getRotation() + (float) Math.toDegrees(
                    Math.atan2(y - centreY, x - centreX) - Math.atan2(lastY - centreY, lastX - centreX)));
        }
    }
}
