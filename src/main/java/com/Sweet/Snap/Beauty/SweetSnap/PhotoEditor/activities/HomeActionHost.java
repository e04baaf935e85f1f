/*
 * Holds the Stay listener so ReturnToHomeAction can reach the exit prompt and, through it, the
 * home screen.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

/** Leads ReturnToHomeAction from the Stay choice to the home screen. */
public class HomeActionHost {
    public final HomeStayHost parent;

    public HomeActionHost(HomeStayHost parent) {
        this.parent = parent;
    }
}
