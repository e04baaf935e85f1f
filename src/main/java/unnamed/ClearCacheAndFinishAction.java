/*
 * Empties and drops the shared sticker cache, then finishes the host's activity; the null check
 * lets a later call skip straight to finishing.
 */
package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.MainClearHost;

/** Clears the sticker cache and finishes the activity. */
public class ClearCacheAndFinishAction implements ActionCallback {
    public final MainClearHost host;

    public ClearCacheAndFinishAction(MainClearHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        if (AppState.stickerCache != null) {
            AppState.stickerCache.clear();
            AppState.stickerCache = null;
        }
        host.parent.activity.finish();
    }
}
