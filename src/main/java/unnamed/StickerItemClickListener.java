package unnamed;

import android.view.View;

/**
 * Reports the bound list position, and the receiver resolves it to a sticker.
 */
final class StickerItemClickListener implements View.OnClickListener {
    private StickerListAdapter adapter;
    private int position;

    StickerItemClickListener(StickerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onStickerSelected(position);
    }
}
