package unnamed;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

/** What an image view shows until its picture is loaded. */
public enum PlaceholderType {
    DEFAULT(R.drawable.object);

    public final int drawable;

    PlaceholderType(int drawable) {
        this.drawable = drawable;
    }
}
