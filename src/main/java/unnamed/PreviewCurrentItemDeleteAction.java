package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.Activity_PreviewActivity;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.PreviewDeleteHost;

/** Runs {@code deleteItem} on the item currently shown in the preview pager. */
public class PreviewCurrentItemDeleteAction implements ActionCallback {
    public final PreviewDeleteHost host;

    public PreviewCurrentItemDeleteAction(PreviewDeleteHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        // The current page is looked up at run time, so the item deleted is whichever one is shown
        // when this runs.
        Activity_PreviewActivity activity = host.parent.activity;
        activity.deleteItem(activity.viewPager.getCurrentItem());
    }
}
