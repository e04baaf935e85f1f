/*
 * Robolectric tests for the editor. Save must show the preview and the rate dialog, and the exit
 * prompt's No and Yes must keep or clear the shared sticker cache. Each test starts MainActivity
 * on a small PNG written to the private Images directory.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private MainActivity openEditor() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getDir("Images", Activity.MODE_PRIVATE), "snap_crop1.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30x20 blank PNG; its width is checked again after Save.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup drives the activity through create, start and resume so its views are ready.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("path", picture.getPath())).setup().get();
    }

    @Test
    public void saveShowsThePreviewAndTheRateDialog() throws Exception {
        // Runs each AsyncTask's background work inline on the calling thread, so only the posted
        // result is left for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity editor = openEditor();
        assertEquals(View.GONE, editor.overlay.getVisibility());

        editor.findViewById(R.id.main_save).performClick();
        // Drains the main looper so the preview task's posted result and the dialog run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, editor.overlay.getVisibility());
        assertEquals(View.GONE, editor.mainImage.getVisibility());
        Bitmap shown = ((BitmapDrawable) editor.previewView.getDrawable()).getBitmap();
        // A width of 30 means the picture is shown at its own size.
        assertEquals(30, shown.getWidth());
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(saved.isShowing());
        saved.findViewById(R.id.dialog_rate).performClick();
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button must open a view intent whose data ends with details?id= and the package
        // name, and must then dismiss the dialog.
        assertTrue(rate.getDataString().endsWith("details?id=" + editor.getPackageName()));
        assertFalse(saved.isShowing());
    }

    @Test
    public void exitPromptYesClearsTheCacheAndFinishesNoKeepsBoth() throws Exception {
        MainActivity editor = openEditor();
        // The cache is static, so the test seeds it; a null value is enough to count as one entry.
        AppState.stickerCache = new HashMap<>();
        AppState.stickerCache.put("symbol/love/0.webp", null);

        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        assertEquals(1, AppState.stickerCache.size());

        // The second prompt comes from the on-screen back button, so both routes must reach the
        // same dialog.
        editor.findViewById(R.id.main_back).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertNull(AppState.stickerCache);
    }
}
