/*
 * Does nothing in the background. onPostExecute runs on the main thread and shows the
 * interstitial. It then sets the crop's result: RESULT_OK with resultUri in myResult when that is
 * non-null, else RESULT_CANCELED. finish returns control to StartCropActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.CropActivity;

/** Shows the interstitial, then hands the crop back as SaveCroppedImageTask does without an ad. */
public class InterstitialTask extends AsyncTask<Void, Void, Void> {
    public final SaveCroppedImageTask task;

    public InterstitialTask(SaveCroppedImageTask task) {
        this.task = task;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        AdHelper.showInterstitial();
        CropActivity activity = task.activity;
        activity.setResult(activity.resultUri != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra("myResult", activity.resultUri));
        activity.finish();
    }
}
