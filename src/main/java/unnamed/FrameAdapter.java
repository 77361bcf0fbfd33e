/*
 * Binds FrameActivity.frames to thumbnails and uses one listener for every row. Each FrameItem
 * carries three resources: the thumbnail shown in the list, the mask handed to maskableFrame to
 * shape the photo, and the frame image laid over it in frameView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.FrameActivity;

/**
 * Lists the frame thumbnails; a tap shapes the photo with the frame's mask and lays the frame over it.
 */
public final class FrameAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private FrameActivity activity;

    public FrameAdapter(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the activity's list each time it is asked.
        return activity.frames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) viewHolder;
        holder.image.setImageResource(activity.frames.get(i).thumbnail);
        // The tapped position travels in the view's tag.
        holder.image.setTag(i);
        // One listener serves every row and tells them apart only by the tag.
        holder.image.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bg, viewGroup, false);
        return new ThumbViewHolder(v);
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        // A tap on the second thumbnail reads tag 1 and applies frames.get(1).
        FrameItem item = activity.frames.get(position);
        // Mask and frame come from the same item, so the photo's shape and the overlay always
        // belong to the tapped frame.
        activity.maskableFrame.setMask(item.mask);
        activity.frameView.setImageResource(item.frame);
    }
}
