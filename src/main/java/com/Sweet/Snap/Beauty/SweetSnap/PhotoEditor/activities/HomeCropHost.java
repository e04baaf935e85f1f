/*
 * Carries the home activity and the picked picture's URI string to StartCropAction in one object.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;

/** The picked picture and the screen that starts cropping it. */
public class HomeCropHost {
    public final Activity activity;
    public final String picture;

    public HomeCropHost(Activity activity, String picture) {
        this.activity = activity;
        this.picture = picture;
    }
}
