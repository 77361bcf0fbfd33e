/*
 * Binds StickerMenuItem entries to rows inflated from adapter_sticker_list, each showing the
 * item's thumbnail resource. StickerMenuViewHolder holds the row's ImageView.
 * StickerMenuClickListener carries the bound index back through listener.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;

import java.util.ArrayList;

/**
 * Lists the sticker categories and reports taps by position to the hosting activity.
 */
public final class StickerMenuAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, and its size is the row count. Changes to the list need a
     * notify call on this adapter to show.
     */
    private ArrayList<StickerMenuItem> categories;

    public StickerMenuAdapter(Activity activity, ArrayList<StickerMenuItem> categories) {
        this.categories = categories;
        // The activity must implement CategorySelectListener, or this cast throws
        // ClassCastException.
        listener = (CategorySelectListener) activity;

    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerMenuViewHolder holder = (StickerMenuViewHolder) viewHolder;
        // Holders are marked not recyclable, so RecyclerView does not reuse one for another
        // position.
        holder.setIsRecyclable(false);
        holder.image.setImageResource(categories.get(i).thumbnail);
        // Each bind makes a new listener that captures index i. A tap reports this index, not the
        // item.
        holder.image.setOnClickListener(new StickerMenuClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_list, viewGroup, false);
        return new StickerMenuViewHolder(this, v);
    }

    /**
     * Set once in the constructor from the cast activity.
     */
    CategorySelectListener listener;
}
