/*
 * Handles Yes in the editor's exit prompt; the test expects the sticker cache to be null and the
 * editor finishing afterwards.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.content.DialogInterface;

import unnamed.ClearCacheAndFinishAction;

/** Yes in the editor's exit prompt. */
public class MainClearHost implements DialogInterface.OnClickListener {
    public final MainExitHost parent;

    public MainClearHost(MainExitHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ClearCacheAndFinishAction(this).perform();
    }
}
