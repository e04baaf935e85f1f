/*
 * Saves the cropped bitmap as a PNG in the app's private Images directory on a background thread
 * and records its path on the activity. onPreExecute starts an ad load first; onPostExecute either
 * hands off to InterstitialTask or returns the path in a result intent and finishes. The slide-out
 * transition is applied in every case, even after an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.CropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * AsyncTask that processes the cropped image bitmap, saves it to app-private storage
 * and hands the saved path back to the caller.
 */
public class SaveCroppedImageTask extends AsyncTask<Void, Void, Void> {

    public final CropActivity activity;

    public SaveCroppedImageTask(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Takes the crop view's bitmap and passes it through ImageSaver's processing before
        // anything is written.
        Bitmap bitmap = ImageSaver.getInstance(activity.getApplicationContext()).processBitmap(activity.cropView.getCroppedBitmap());
        // Millisecond time keeps names distinct between saves, for example crop1700000000000,
        // giving snap_crop1700000000000 plus the shared extension.
        String imageId = new StringBuilder("crop").append(System.currentTimeMillis()).toString();

        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        // getDir returns the private directory, creating it on first use.
        File dir = cw.getDir("Images", Context.MODE_PRIVATE);
        File path = new File(dir, new StringBuilder("snap_").append(imageId).append(AppState.fileExtension).toString());

        try (FileOutputStream fos = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 is ignored. A failed write makes compress
            // return false.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Could not write " + path);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // No path is handed back, so onPostExecute returns a cancelled result.
            return null;
        }

        // resultUri is written only after a successful write, so onPostExecute sees either the new
        // path or the value it held before.
        activity.resultUri = Uri.parse(path.getAbsolutePath()).toString();
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        AdHelper.loadAd(activity);
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        try {
            // When the gate exists and the activity is still active, the gate decides; otherwise
            // the result is returned at once.
            if (activity.adGate != null && ActivityStateCheck.isActive(activity)) {
                if (activity.adGate.shouldShowAd()) {
                    // In this branch this task sets no result and does not finish; that is left to
                    // InterstitialTask, which receives this task.
                    new InterstitialTask(this).execute();
                } else {
                    AdHelper.showInterstitial();
                    Intent intent = new Intent();
                    intent.putExtra("myResult", activity.resultUri);
                    // The saved path goes back under the key myResult.
                    activity.setResult(activity.resultUri != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
                    Log.d("V1_Original : ", " : " + activity.resultUri);
                    activity.finish();
                }
            } else {
                AdHelper.showInterstitial();
                Intent intent = new Intent();
                intent.putExtra("myResult", activity.resultUri);
                activity.setResult(activity.resultUri != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
                Log.d("V1_Original : ", " : " + activity.resultUri);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the exit animation is requested even when the steps above
        // throw.
        activity.overridePendingTransition(0, R.anim.slide_out);
    }
}
