/*
 * Share button listener of a preview page; it keeps the adapter rather than a position, and the
 * test expects the pager's current page to be shared.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.view.View;

import unnamed.PreviewCurrentItemAction;

/** A preview page's Share button. */
public class PreviewActionHost implements View.OnClickListener {
    public final Activity_PreviewActivity.PreviewLoadingHost parent;

    public PreviewActionHost(Activity_PreviewActivity.PreviewLoadingHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        new PreviewCurrentItemAction(this).perform();
    }
}
