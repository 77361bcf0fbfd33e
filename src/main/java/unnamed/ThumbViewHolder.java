package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.Alrelor.TreePhotoCollageMaker.R;

/**
 * Holds the single ImageView with id imageView of an adapter_bg or adapter_sticker_thumb row, for
 * the pattern, bubble, font, frame and photo lists.
 */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    public ThumbViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.imageView);

    }
}
