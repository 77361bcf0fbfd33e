package unnamed;

import android.view.View;

/**
 * Reports the bound thumbnail position to the StickerPickListener held by the adapter.
 */
final class StickerThumbClickListener implements View.OnClickListener {
    private StickerThumbAdapter adapter;
    private int position;

    StickerThumbClickListener(StickerThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onStickerPicked(position);
    }
}
