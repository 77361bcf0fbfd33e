/*
 * Holds the ImageView of one sticker category row. It is found once by id when the row is created,
 * and StickerMenuAdapter fills it in on bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.Alrelor.TreePhotoCollageMaker.R;

public final class StickerMenuViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    public StickerMenuViewHolder(StickerMenuAdapter adapter, View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.imageView);

    }
}
