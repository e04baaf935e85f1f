/*
 * On a category tile click, counts the files in that category's asset folder and puts a new
 * StickerAdapter for it into the activity's sticker grid. It then scrolls the tile strip by one
 * tile when the clicked tile is near either visible edge, records the position as selected and
 * notifies the category adapter so it can redraw. The two branches differ only in the asset root,
 * hairstyles or symbol, chosen from the activity's styleType.
 */
package unnamed;

import android.content.res.AssetManager;
import android.view.View;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.StickerOperationActivity;

/**
 * Handles clicks on individual sticker category entries in the tile strip.
 * Navigates to the gallery grid for the selected category.
 */
public class StickerCellClickListener implements View.OnClickListener {
    /**
     * The category strip's adapter: it supplies folderNames and is notified at the end of onClick.
     */
    public final StickerOperationActivity.StickerAdapterHolder adapterHolder;
    public final int position;

    public StickerCellClickListener(StickerOperationActivity.StickerAdapterHolder adapterHolder, int position) {
        this.adapterHolder = adapterHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = adapterHolder.activity;

        if (activity.styleType == AppState.STYLE_HAIRSTYLE) {
            try {
                AssetManager assetManager = activity.getAssets();
                String folder = adapterHolder.folderNames[position];
                // The number of entries in the folder becomes the grid's item count, so every
                // entry is expected to be a numbered WebP.
                String[] list = assetManager.list("hairstyles/" + folder);
                // The activity's styleType is passed on, so the new adapter loads from the same
                // asset root counted here.
                activity.stickerGrid.setAdapter(new StickerAdapter(
                        adapterHolder.activity,
                        adapterHolder.folderNames[position],
                        list.length,
                        adapterHolder.activity.styleType));
            } catch (Exception e) {
                // If listing fails the old grid adapter stays in place, but the scroll and
                // selection below still run.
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

        // Keep the selected tile visible inside the scrolled strip
        int firstVisible = activity.layoutManager.findFirstVisibleItemPosition();
        int lastVisible = activity.layoutManager.findLastVisibleItemPosition();

        // With tiles 3 to 7 visible, clicking 3 or 4 scrolls to 2 or 3, clicking 6 or 7 scrolls to
        // 7 or 8, and clicking 5 scrolls nothing; tile 0 never scrolls back.
        if (position == firstVisible || position == firstVisible + 1) {
            if (position != 0) {
                adapterHolder.activity.tileStrip.smoothScrollToPosition(position - 1);
            }
        } else if (position == lastVisible || position == lastVisible - 1) {
            adapterHolder.activity.tileStrip.smoothScrollToPosition(position + 1);
        }

        // The selected position is set before notifying, so the category adapter can read it while
        // it redraws.
        adapterHolder.activity.selectedPosition = position;
        // notify the category adapter's observers
        adapterHolder.notifyDataSetChanged();
    }
}
