/*
 * Binds CreationActivity.photoPaths to thumbnail rows and hands a tapped path to the full image
 * screen through the static AppPrefs.imageUri rather than an Intent extra. The adapter keeps no
 * copy of the list: count, bind and click each read activity.photoPaths, so changes to that list
 * show only after this adapter is notified.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.CreationActivity;
import com.Alrelor.TreePhotoCollageMaker.activity.FullImageActivity;
/**
 * Lists the saved creations; a tap opens that image on the full image screen.
 */
public final class PhotoAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private CreationActivity activity;

    public PhotoAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.photoPaths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) viewHolder;
        holder.image.setImageURI(Uri.parse(activity.photoPaths.get(i)));
        // The tapped position travels in the view's tag.
        holder.image.setTag(i);
        // One listener, this adapter, serves every row; the row is told apart only by the tag set
        // above.
        holder.image.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker_thumb, viewGroup, false);
        return new ThumbViewHolder(v);
    }

    @Override
    public final void onClick(View view) {
        // Unboxes the Integer tag written in onBindViewHolder to get the tapped index into
        // photoPaths.
        int position = (Integer) view.getTag();
        // Set before startActivity, so the value is in place when the next screen starts.
        AppPrefs.imageUri = Uri.parse(activity.photoPaths.get(position));
        activity.startActivity(new Intent(activity, FullImageActivity.class));
    }
}
