/*
 * Click handler for one background tile. The adapter fixes the tile's position when it binds it.
 */
package unnamed;

import android.view.View;

final class BackgroundItemClickListener implements View.OnClickListener {
    private TreeBackgroundAdapter adapter;
    private int position;

    BackgroundItemClickListener(TreeBackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // This uses the pair's first resource, while the adapter shows the pair's second resource
        // as the tile image.
        adapter.activity.backgroundView.setImageResource(adapter.activity.backgrounds.get(position).first);
    }
}
