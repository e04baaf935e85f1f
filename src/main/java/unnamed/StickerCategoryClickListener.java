package unnamed;

import android.content.res.AssetManager;
import android.view.View;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.StickerOperationActivity;

/**
 * Handles clicks on sticker category tiles.
 * Navigates the gallery grid to the selected category and scrolls
 * the tile strip to keep adjacent tiles visible.
 */
public class StickerCategoryClickListener implements View.OnClickListener {
    /**
     * The category strip's adapter: it supplies folderNames and is notified at the end of onClick.
     */
    public final StickerOperationActivity.StickerAdapterHolder adapterHolder;
    /**
     * Index of the tapped category, used for the folder lookup and the visible-range checks.
     */
    public final int position;

    public StickerCategoryClickListener(StickerOperationActivity.StickerAdapterHolder adapterHolder, int position) {
        this.adapterHolder = adapterHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = adapterHolder.activity;

        // Hairstyles are read from hairstyles/ and every other type from symbol/. The number of
        // files listed sets how many grid cells exist.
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
                // Errors are printed and swallowed, so the scroll and selection steps below run
                // anyway.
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

        // Scroll the tile strip so adjacent tiles stay in view
        int firstVisible = activity.layoutManager.findFirstVisibleItemPosition();
        int lastVisible = activity.layoutManager.findLastVisibleItemPosition();

        // Example: with tiles 10 to 15 visible, 10 and 11 pass 9 and 10, 14 and 15 pass 15 and 16,
        // and 12 and 13 pass nothing.
        if (position == firstVisible || position == firstVisible + 1) {
            // Guards position 0 so the argument cannot become -1.
            if (position != 0) {
                adapterHolder.activity.tileStrip.smoothScrollToPosition(position - 1);
            }
        } else if (position == lastVisible || position == lastVisible - 1) {
            adapterHolder.activity.tileStrip.smoothScrollToPosition(position + 1);
        }

        adapterHolder.activity.selectedPosition = position;
        // notify the category adapter's observers
        adapterHolder.notifyDataSetChanged();
    }
}
