/*
 * Tap handler for one category tile. It passes the position fixed at bind time to the adapter's
 * CategorySelectListener.
 */
package unnamed;

import android.view.View;

final class StickerMenuClickListener implements View.OnClickListener {
    private StickerMenuAdapter adapter;
    private int position;

    StickerMenuClickListener(StickerMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onCategorySelected(position);
    }
}
