/*
 * Builds the home screen's exit prompt each time back is pressed. Exit finishes the activity at
 * once. Stay goes through HomeStayHost, which keeps a link back to this object and so to the
 * activity.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.AlertDialog;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

/** The home screen's exit prompt: Exit finishes, Stay reloads the home screen. */
public class HomeExitHost {
    public final HomeActivity activity;

    public HomeExitHost(HomeActivity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage(R.string.exit_app)
                .setPositiveButton(R.string.exit, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.stay, new HomeStayHost(this))
                .show();
    }
}
