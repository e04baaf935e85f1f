package unnamed;

import android.content.res.AssetManager;
import android.view.View;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.StickerOperationActivity;

/**
 * Handles clicks on sticker category tiles and switches to the gallery
 * grid for that category while scrolling the tile strip.
 */
public class StickerTileClickListener implements View.OnClickListener {
    /**
     * The category strip's adapter: it supplies folderNames and is notified at the end of onClick.
     */
    public final StickerOperationActivity.StickerAdapterHolder adapterHolder;
    /**
     * Adapter index of this tile. It is used both as the folderNames index and in the
     * visible-range checks below.
     */
    public final int position;

    public StickerTileClickListener(StickerOperationActivity.StickerAdapterHolder adapterHolder, int position) {
        this.adapterHolder = adapterHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = adapterHolder.activity;

        // The branches differ only in asset root: hairstyles/ for the hairstyle type, symbol/ for
        // every other type. The folder's entry count becomes the grid's item count.
        if (activity.styleType == AppState.STYLE_HAIRSTYLE) {
            try {
                AssetManager assetManager = activity.getAssets();
                String folder = adapterHolder.folderNames[position];
                String[] list = assetManager.list("hairstyles/" + folder);
                activity.stickerGrid.setAdapter(new StickerAdapter(
                        adapterHolder.activity,
                        adapterHolder.folderNames[position],
                        list.length,
                        adapterHolder.activity.styleType));
            } catch (Exception e) {
                // Any failure, including an out-of-range position, is only printed. The grid keeps
                // its previous adapter, and the selection below is still updated.
                e.printStackTrace();
            }
        } else {
            try {
                AssetManager assetManager = activity.getAssets();
                String folder = adapterHolder.folderNames[position];
                String[] list = assetManager.list("symbol/" + folder);
                activity.stickerGrid.setAdapter(new StickerAdapter(
                        adapterHolder.activity,
                        adapterHolder.folderNames[position],
                        list.length,
                        adapterHolder.activity.styleType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Keep the selected tile visible inside the horizontally scrolled strip
        int firstVisible = activity.layoutManager.findFirstVisibleItemPosition();
        int lastVisible = activity.layoutManager.findLastVisibleItemPosition();

        // Example: with tiles 4 to 9 visible, tapping 4 or 5 passes position - 1 and tapping 8 or
        // 9 passes position + 1. Tapping 6 or 7 passes nothing.
        if (position == firstVisible || position == firstVisible + 1) {
            // First or second visible tile is selected: scroll back one tile
            if (position != 0) {
                adapterHolder.activity.tileStrip.smoothScrollToPosition(position - 1);
            }
        } else if (position == lastVisible || position == lastVisible - 1) {
            // Last or second last visible tile is selected: scroll forward one tile
            adapterHolder.activity.tileStrip.smoothScrollToPosition(position + 1);
        }

        // Recorded on every tap, even when loading the grid failed above.
        adapterHolder.activity.selectedPosition = position;
        // notify the category adapter's observers
        adapterHolder.notifyDataSetChanged();
    }
}
