/*
 * Lets the user pick a hairstyle or a symbol sticker from the app's assets. The category strip
 * lists the top-level names under the hairstyles or symbol asset folder. A tile tap, or the
 * start-up call for tile 0, goes through StickerTileClickListener. A chosen sticker comes back as
 * an asset path to onStickerSelected. Decoded stickers are kept in the shared AppState cache,
 * which the editor's exit prompt clears.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AppState;
import unnamed.StickerAdapter;
import unnamed.StickerTileClickListener;

/** Hairstyles or stickers: a strip of category tiles above a 3-column grid of the chosen folder. */
public class StickerOperationActivity extends Activity implements StickerAdapter.OnStickerSelectedListener {
    public int styleType;
    public RecyclerView stickerGrid;
    public RecyclerView tileStrip;
    public LinearLayoutManager layoutManager;
    /**
     * Index of the tile drawn as selected; onBindViewHolder compares each position with it.
     */
    public int selectedPosition;
    public ImageView selectedSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // A missing extra falls back to hairstyles.
        styleType = getIntent().getIntExtra("styleType", AppState.STYLE_HAIRSTYLE);
        selectedSticker = findViewById(R.id.sticker_selected);
        stickerGrid = findViewById(R.id.sticker_grid);
        stickerGrid.setLayoutManager(new GridLayoutManager(this, 3));
        tileStrip = findViewById(R.id.tile_strip);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tileStrip.setLayoutManager(layoutManager);
        // A folder is the first part of each entry, as some asset managers list the files inside too.
        Set<String> folderNames = new LinkedHashSet<>();
        try {
            // Any style but STYLE_HAIRSTYLE lists the symbol folder. The set keeps listing order
            // and drops repeats, so the entries love/0.webp and love/1.webp give one folder, love.
            for (String entry : getAssets().list(styleType == AppState.STYLE_HAIRSTYLE ? "hairstyles" : "symbol")) {
                folderNames.add(entry.split("/")[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        StickerAdapterHolder holder = new StickerAdapterHolder(this, folderNames.toArray(new String[0]));
        tileStrip.setAdapter(holder);
        // The grid starts on the first folder, as a tap on its tile would show it.
        new StickerTileClickListener(holder, 0).onClick(null);
    }

    /** Shows the sticker at this asset path, decoded once and then taken from the cache. */
    @Override
    public void onStickerSelected(String selectedItem) {
        // The cache is made here on first use because the editor's Yes sets it back to null.
        if (AppState.stickerCache == null) {
            AppState.stickerCache = new HashMap<>();
        }
        Bitmap sticker = AppState.stickerCache.get(selectedItem);
        // A failed decode stores null, which reads as a miss, so that asset is tried again the
        // next time it is picked.
        if (sticker == null) {
            try (InputStream in = getAssets().open(selectedItem)) {
                sticker = BitmapFactory.decodeStream(in);
                AppState.stickerCache.put(selectedItem, sticker);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        selectedSticker.setImageBitmap(sticker);
    }

    /** The category strip's adapter: a tile with each folder's name; the selected one looks selected. */
    public static class StickerAdapterHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final StickerOperationActivity activity;
        public final String[] folderNames;

        public StickerAdapterHolder(StickerOperationActivity activity, String[] folderNames) {
            this.activity = activity;
            this.folderNames = folderNames;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tile = new TextView(parent.getContext());
            tile.setBackgroundResource(R.drawable.tile);
            tile.setTextColor(Color.BLACK);
            // Padding is in pixels, not dp, so tiles look smaller on denser screens.
            tile.setPadding(24, 24, 24, 24);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made to hold
            // the tile.
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tile = (TextView) holder.itemView;
            tile.setText(folderNames[position]);
            // Only the tile whose position equals selectedPosition is drawn selected; the rest are
            // reset, as recycled views keep their old state.
            tile.setSelected(position == activity.selectedPosition);
            // A new listener is set on each bind, so a recycled view never keeps its old position.
            tile.setOnClickListener(new StickerTileClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return folderNames.length;
        }
    }
}
