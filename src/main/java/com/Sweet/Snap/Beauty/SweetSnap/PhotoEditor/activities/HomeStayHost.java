/*
 * Handles Stay in the home exit prompt by running ReturnToHomeAction; the chain of HomeActionHost,
 * this object and its parent gives that action the home activity.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.content.DialogInterface;

import unnamed.ReturnToHomeAction;

/** Stay in the home screen's exit prompt. */
public class HomeStayHost implements DialogInterface.OnClickListener {
    public final HomeExitHost parent;

    public HomeStayHost(HomeExitHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ReturnToHomeAction(new HomeActionHost(this)).perform();
    }
}
