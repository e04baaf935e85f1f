/*
 * Shows the given progress bar while Universal Image Loader fetches an image and hides it again on
 * success or failure. On failure it first turns the library's fail type into a short message and
 * shows it as a toast on the owner's activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.Activity_PreviewActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * ImageLoadingListener that drives a progress bar during image loading
 * and shows an error toast if loading fails.
 */
public class ProgressLoadingListener extends SimpleImageLoadingListener {

    public final ProgressBar progressBar;
    public final Activity_PreviewActivity.PreviewLoadingHost owner;

    public ProgressLoadingListener(Activity_PreviewActivity.PreviewLoadingHost owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;

        // Maps each listed fail type to its own text; a type not listed here leaves message null.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }

        // The toast needs the owner's activity as its context; the bar is hidden after the toast
        // is queued.
        Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }
}
