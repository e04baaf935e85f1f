/*
 * When the dialog button is clicked, deletes the file behind the chosen preview entry, removes
 * that entry from the shared static path list, finishes the activity, wakes one thread waiting on
 * the pager's monitor and asks the pager's adapter to rebuild its pages.
 */
package unnamed;

import android.content.DialogInterface;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.Activity_PreviewActivity;

import java.io.File;

/**
 * DialogInterface.OnClickListener that deletes the image file
 * and refreshes the ViewPager to reflect the change.
 */
public class DeleteImageClickListener implements DialogInterface.OnClickListener {

    public final Activity_PreviewActivity activity;
    public final int index;

    public DeleteImageClickListener(Activity_PreviewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Any failure here, such as an index past the end of the list, is caught below and
            // only printed, so none of the later steps run.
            File photo = new File(activity.toFilePath(Activity_PreviewActivity.imagePaths.get(index)));
            photo.delete();

            Activity_PreviewActivity.imagePaths.remove(index);
            activity.finish();

            // notify must run while holding the pager's monitor, or Java throws
            // IllegalMonitorStateException.
            synchronized (activity.viewPager) {
                activity.viewPager.notify();
            }

            activity.viewPager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
