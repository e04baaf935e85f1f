/*
 * Robolectric tests of StickerOperationActivity. A strip of tiles chooses which folder's stickers
 * fill the grid, and clicking a grid cell loads that sticker into AppState.stickerCache and shows
 * it in selectedSticker. The styleType extra picks the asset family, hairstyles or symbol.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppState;
import unnamed.StickerAdapter;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * The activity is made visible so that the RecyclerViews lay out their children, which
     * getChildAt depends on; idling for a second lets delayed main-thread work such as loading
     * finish.
     */
    private StickerOperationActivity open(int styleType) {
        StickerOperationActivity activity = Robolectric.buildActivity(StickerOperationActivity.class,
                new Intent().putExtra("styleType", styleType)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void tappingATileSwitchesTheGridAndACellSelectsItsSticker() {
        StickerOperationActivity activity = open(AppState.STYLE_HAIRSTYLE);
        // With no tap yet, the first tile is selected and the grid shows its folder, "long".
        assertEquals("long", ((StickerAdapter) activity.stickerGrid.getAdapter()).folderName);
        assertTrue(activity.tileStrip.getChildAt(0).isSelected());

        // Tapping the second tile must swap in a new adapter for "short" and move the selection
        // off tile 0; three items with three laid-out children means every cell was bound.
        activity.tileStrip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StickerAdapter grid = (StickerAdapter) activity.stickerGrid.getAdapter();
        assertEquals("short", grid.folderName);
        assertEquals(3, grid.getItemCount());
        assertEquals(3, activity.stickerGrid.getChildCount());
        assertTrue(activity.tileStrip.getChildAt(1).isSelected());
        assertFalse(activity.tileStrip.getChildAt(0).isSelected());

        // Cell index 2 gives the key "hairstyles/short/2.webp", built from family, folder and
        // index; assertSame shows the displayed bitmap is the cached instance itself, not a second
        // decode.
        activity.stickerGrid.getChildAt(2).performClick();
        assertNotNull(AppState.stickerCache.get("hairstyles/short/2.webp"));
        assertSame(AppState.stickerCache.get("hairstyles/short/2.webp"),
                ((BitmapDrawable) activity.selectedSticker.getDrawable()).getBitmap());
    }

    @Test
    public void symbolTypeReadsTheSymbolFolders() {
        // The symbol family has two tiles and starts on "love", so cell 0 caches under
        // "symbol/love/0.webp".
        StickerOperationActivity activity = open(AppState.STYLE_SYMBOL);
        assertEquals(2, activity.tileStrip.getAdapter().getItemCount());
        assertEquals("love", ((StickerAdapter) activity.stickerGrid.getAdapter()).folderName);
        activity.stickerGrid.getChildAt(0).performClick();
        assertNotNull(AppState.stickerCache.get("symbol/love/0.webp"));
    }
}
