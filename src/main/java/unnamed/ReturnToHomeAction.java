/*
 * Reaches the home activity through two parent links of its host and asks it to reload its home
 * screen.
 */
package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.HomeActionHost;

/** Calls {@code reloadHome} on the home activity. */
public class ReturnToHomeAction implements ActionCallback {
    public final HomeActionHost host;

    public ReturnToHomeAction(HomeActionHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        host.parent.parent.activity.reloadHome();
    }
}
