/*
 * Fills the collage screen's background picker from activity.backgrounds, a list of pairs of image
 * resources. Each row shows the pair's second resource. BackgroundItemClickListener sets the first
 * resource on the activity's background view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.TreeCollageActivity;

public final class TreeBackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so BackgroundItemClickListener can reach the background view and list.
     */
    final TreeCollageActivity activity;

    public TreeBackgroundAdapter(TreeCollageActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;
        // Marked not recyclable, so the holder keeps the listener made for this position.
        holder.setIsRecyclable(false);
        holder.image.setImageResource(activity.backgrounds.get(i).second);
        holder.image.setOnClickListener(new BackgroundItemClickListener(this, i));

    }

    @Override
    public final int getItemCount() {
        // Read from the activity on every call, so the count always follows the activity's current
        // list, which must not be null.
        return activity.backgrounds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bg, viewGroup, false);
        return new BackgroundViewHolder(this, v);
    }
}
