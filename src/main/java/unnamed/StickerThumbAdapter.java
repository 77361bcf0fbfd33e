/*
 * Binds bitmaps to rows inflated from adapter_sticker_thumb. StickerThumbViewHolder holds each
 * row's ImageView, and StickerThumbClickListener passes the tapped index to
 * listener.onStickerPicked.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;

import java.util.ArrayList;

/**
 * Lists the stickers of one category as bitmaps and reports taps by position to the hosting
 * activity.
 */
public final class StickerThumbAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, and its size is the row count. The adapter shows whatever
     * bitmaps this list holds when a row is bound.
     */
    private ArrayList<Bitmap> thumbs;

    public StickerThumbAdapter(Activity activity, ArrayList<Bitmap> thumbs) {
        this.thumbs = thumbs;
        // The activity must implement StickerPickListener, or this cast throws ClassCastException.
        listener =(StickerPickListener) activity;

    }

    @Override
    public final int getItemCount() {
        return thumbs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerThumbViewHolder holder=(StickerThumbViewHolder) viewHolder;
        // Holders are marked not recyclable, so RecyclerView does not reuse one for another
        // position.
        holder.setIsRecyclable(false);
        holder.thumb.setImageBitmap(thumbs.get(i));
        // Each bind makes a new listener that captures index i, so a tap reports the index rather
        // than the bitmap.
        holder.thumb.setOnClickListener(new StickerThumbClickListener(this,i));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_thumb, viewGroup, false);
        return new StickerThumbViewHolder(this, v);
    }
    /**
     * Set once in the constructor from the cast activity.
     */
    StickerPickListener listener;
}
