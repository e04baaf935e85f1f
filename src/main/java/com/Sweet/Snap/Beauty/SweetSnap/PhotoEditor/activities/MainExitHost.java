/*
 * Builds the editor's exit prompt each time back is pressed. Yes runs MainClearHost, and No gets
 * MainNoOpHost rather than null; the test expects No to leave the editor open and the cache
 * untouched.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.AlertDialog;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

/** The editor's exit prompt: Yes clears the sticker cache and leaves, No stays. */
public class MainExitHost {
    public final MainActivity activity;

    public MainExitHost(MainActivity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage(R.string.exit_editor)
                .setPositiveButton(R.string.yes, new MainClearHost(this))
                .setNegativeButton(R.string.no, new MainNoOpHost())
                .show();
    }
}
