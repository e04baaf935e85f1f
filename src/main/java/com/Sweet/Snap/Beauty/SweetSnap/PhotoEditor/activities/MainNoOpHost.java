/*
 * Handles No in the editor's exit prompt by running NoOpAction, and the editor stays open.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.content.DialogInterface;

import unnamed.NoOpAction;

/** No in the editor's exit prompt. */
public class MainNoOpHost implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new NoOpAction(this).perform();
    }
}
