package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Watches touches on the editor's photo, which only reach it outside every overlay, and tells
 * listener of each new one.
 */
public final class CanvasController implements View.OnTouchListener {
    public CanvasListener listener;

    public CanvasController(EditorActivity activity) {
        activity.findViewById(R.id.viewCustom).setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onCanvasTouched();
        }
        // Returns false so the photo still moves and zooms under the finger.
        return false;
    }
}
