package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.MainNoOpHost;

/** Implementation of {@link ActionCallback} that does nothing. */
public class NoOpAction implements ActionCallback {
    /**
     * The host argument is not stored.
     */
    public NoOpAction(MainNoOpHost host) {
    }

    @Override
    public void perform() {
        // Intentionally empty
    }
}
