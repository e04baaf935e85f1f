package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.Activity_PreviewActivity;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.PreviewActionHost;

/** Runs {@code shareItem} on the item currently shown in the preview pager. */
public class PreviewCurrentItemAction implements ActionCallback {
    public final PreviewActionHost host;

    public PreviewCurrentItemAction(PreviewActionHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        // The pager position is read when the action runs, not when it was built, so it acts on
        // the page shown at that moment.
        Activity_PreviewActivity activity = host.parent.activity;
        activity.shareItem(activity.viewPager.getCurrentItem());
    }
}
