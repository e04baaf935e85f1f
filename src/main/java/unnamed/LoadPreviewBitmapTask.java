package unnamed;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.MainActivity;

/**
 * AsyncTask that decodes the image at the top of {@code pathStack} in a
 * background thread, then displays it in the preview view.
 *
 * <p>Before loading:
 * <ul>
 *   <li>Starts the scale-down animation on the main image and hides it.</li>
 *   <li>Moves the top bar, footer, and bottom bar back to their resting position.</li>
 *   <li>Makes the overlay visible with a scale-up animation.</li>
 * </ul>
 */
public class LoadPreviewBitmapTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;

    public LoadPreviewBitmapTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // peek leaves the path on the stack. decodeFile returns null for an unreadable file, and
        // that null reaches the preview.
        activity.previewBitmap = BitmapFactory.decodeFile(activity.pathStack.peek());
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        activity.mainImage.startAnimation(
                AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_down));
        // The animation is started before the view is hidden, in that order.
        activity.mainImage.setVisibility(View.GONE);

        // Move the navigation bars back into place
        activity.topBar.animate().translationY(0);
        activity.footer.animate().translationY(0);
        activity.bottomBar.animate().translationY(0);

        activity.overlay.setVisibility(View.VISIBLE);
        activity.overlay.startAnimation(
                AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_up));

        // Reset on the main thread before the background decode starts.
        AppState.previewIndex = 0;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread once decoding has finished.
        activity.previewView.setImageBitmap(activity.previewBitmap);
    }
}
