/*
 * Holds the ImageView of one sticker thumbnail row. It is found once by id when the row is
 * created, and StickerThumbAdapter sets its bitmap on bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.Alrelor.TreePhotoCollageMaker.R;

public final class StickerThumbViewHolder extends RecyclerView.ViewHolder {
    ImageView thumb;

    public StickerThumbViewHolder(StickerThumbAdapter adapter, View itemView) {
        super(itemView);
        thumb = (ImageView) itemView.findViewById(R.id.imageView);

    }
}
