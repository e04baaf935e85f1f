/*
 * Starts StartCropActivity for the host's picture, passing it as the picture extra.
 */
package unnamed;

import android.content.Intent;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.HomeCropHost;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.StartCropActivity;

/** Launches the cropping screen for the chosen picture. */
public class StartCropAction implements ActionCallback {
    public final HomeCropHost host;

    public StartCropAction(HomeCropHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        Intent intent = new Intent(host.activity.getApplicationContext(), StartCropActivity.class);
        // The receiving screen must read the extra under the same key, picture.
        intent.putExtra("picture", host.picture);
        host.activity.startActivity(intent);
    }
}
