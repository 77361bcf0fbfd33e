/*
 * Binds each entry of the editor's patternItems to a thumbnail and is the single click listener
 * for all of them; each pair's second value is the thumbnail drawable and its first the full
 * pattern set on patternView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.EditorActivity;

/**
 * Lists the editor's pattern thumbnails; a tap puts that pattern behind the photo.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private EditorActivity activity;

    public BackgroundAdapter(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the activity's list each time it is asked.
        return activity.patternItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) viewHolder;
        holder.image.setImageResource(activity.patternItems.get(i).second);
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
        // The tag holds the position at bind time; tapping the third thumbnail reads 2 and shows
        // patternItems.get(2).first.
        int position = (Integer) view.getTag();
        activity.patternView.setImageResource(activity.patternItems.get(position).first);
    }
}
