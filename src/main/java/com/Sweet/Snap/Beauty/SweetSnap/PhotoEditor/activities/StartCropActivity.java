/*
 * Sits between picking and editing with no layout of its own: launches CropActivity with the
 * picture extra, then on its result opens MainActivity with the myResult path. It finishes on any
 * result, so leaving the crop returns straight to the home screen.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Crops the picked picture through CropActivity, then opens the editor on the crop. */
public class StartCropActivity extends Activity {
    public static final int CROP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has a crop running, so only the first creation starts one.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, CropActivity.class)
                    .putExtra("picture", getIntent().getStringExtra("picture")), CROP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP && resultCode == RESULT_OK && data != null) {
            startActivity(new Intent(this, MainActivity.class).putExtra("path", data.getStringExtra("myResult")));
        }
        finish();
    }
}
