/*
 * Handles the editor's Save button: it starts the task that builds the preview, then runs
 * RateDialogAction at once. The task's result is posted back to the main thread only after onClick
 * returns.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.view.View;

import unnamed.LoadPreviewBitmapTask;
import unnamed.RateDialogAction;

/** The editor's Save button: shows the preview and the saved dialog that offers to rate. */
public class MainRateHost implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateHost(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new LoadPreviewBitmapTask(activity).execute();
        new RateDialogAction(this).perform();
    }
}
