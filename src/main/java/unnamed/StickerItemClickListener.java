/*
 * Builds the asset path of one grid cell and hands it to the adapter's selection listener. With
 * symbol style, folder love and position 0 it gives symbol/love/0.webp; any style but hairstyle
 * uses symbol/.
 */
package unnamed;

import android.view.View;

/** Selects the sticker of one grid cell: hands its asset path to the adapter's listener. */
public class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerItemClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String root = adapter.styleType == AppState.STYLE_HAIRSTYLE ? "hairstyles/" : "symbol/";
        adapter.selectionListener.onStickerSelected(root + adapter.folderName + "/" + position + ".webp");
    }
}
