/*
 * Delete button listener of a preview page; like Share it keeps the adapter rather than a
 * position, and the test expects the prompt to concern the current page.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.view.View;

import unnamed.PreviewCurrentItemDeleteAction;

/** A preview page's Delete button. */
public class PreviewDeleteHost implements View.OnClickListener {
    public final Activity_PreviewActivity.PreviewLoadingHost parent;

    public PreviewDeleteHost(Activity_PreviewActivity.PreviewLoadingHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        new PreviewCurrentItemDeleteAction(this).perform();
    }
}
