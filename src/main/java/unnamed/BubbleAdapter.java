/*
 * Binds the text screen's bubbleItems to thumbnails, using each pair's second value as the image
 * and its first as the bubble id stored on a tap. It only records the choice in AppPrefs.bubbleId;
 * nothing here redraws the text screen, so the code that reads that field sees the choice later.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;

/**
 * Lists the text bubble thumbnails; a tap chooses that bubble in AppPrefs.bubbleId.
 */
public final class BubbleAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private AddTextActivity activity;

    public BubbleAdapter(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.bubbleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) viewHolder;
        holder.image.setImageResource(activity.bubbleItems.get(i).second);
        // The tapped position travels in the view's tag.
        holder.image.setTag(i);
        // One listener serves every row and tells them apart only by the tag.
        holder.image.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_thumb, viewGroup, false);
        return new ThumbViewHolder(v);
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        // Overwrites any earlier choice; tapping the same bubble twice stores the same id again.
        AppPrefs.bubbleId = activity.bubbleItems.get(position).first;
    }
}
