/*
 * Binds the text screen's fontThumbIds to thumbnails and, on a tap, loads the matching font file
 * from assets into AppPrefs.font. The row position is the only link between a thumbnail and its
 * font, so the order of fontThumbIds must follow the numbering of the font files.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.Alrelor.TreePhotoCollageMaker.activity.AddTextActivity;

/**
 * Lists the font thumbnails; a tap chooses that font in AppPrefs.font.
 */
public final class FontAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private AddTextActivity activity;

    public FontAdapter(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the activity's list each time it is asked.
        return activity.fontThumbIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbViewHolder holder = (ThumbViewHolder) viewHolder;
        holder.image.setImageResource(activity.fontThumbIds.get(i));
        // The tapped position travels in the view's tag.
        holder.image.setTag(i);
        // One listener serves every row and tells them apart only by the tag.
        holder.image.setOnClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the same row layout as the pattern list.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bg, viewGroup, false);
        return new ThumbViewHolder(v);
    }

    @Override
    public final void onClick(View view) {
        // A tap on the first thumbnail reads 0 and loads fonts/font0.ttf; a new Typeface is
        // created on each tap, even for the font already chosen.
        int position = (Integer) view.getTag();
        // Font N of the bar is the asset fonts/fontN.ttf.
        AppPrefs.font = Typeface.createFromAsset(activity.getAssets(), "fonts/font" + position + ".ttf");
    }
}
