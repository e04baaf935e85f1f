/*
 * Robolectric tests of the pick-then-crop flow. HomeActivity opens an ACTION_GET_CONTENT picker,
 * StartCropActivity hands the picked uri to CropActivity, and after a successful crop it starts
 * MainActivity with the saved file's path. Both tests make AsyncTask work run inline, then idle
 * the main looper so that posted results land before anything is asserted. Results are passed from
 * one activity to the next by hand with receiveResult, because Robolectric does not route one
 * activity's setResult into another's onActivityResult. The second test blocks the save and checks
 * that the chain stops there.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PickAndCropTest {
    /**
     * Writes a real, decodable 40x30 PNG into the cache dir so the picker result points at an
     * actual image; each call overwrites the same file.
     */
    private static File pickedPicture() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }

    @Test
    public void pickedPictureIsCroppedSavedAndOpenedInTheEditor() throws Exception {
        // Replaces the AsyncTask executor so background bodies run at once on the calling thread;
        // without this, the save would stay pending and the crop would never set a result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        File picked = pickedPicture();

        // The pick button should start a GET_CONTENT intent; receiveResult then plays back a
        // choice of the picked file's uri.
        home.findViewById(R.id.home_pick).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The next intent HomeActivity starts after getting the picker result is built into a real
        // StartCropActivity, so its own setup runs and launches the crop screen.
        StartCropActivity start = Robolectric.buildActivity(StartCropActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Intent cropIntent = shadowOf(start).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.crop_done).performClick();
        // Runs the work posted to the main thread, such as the callback that sets the result and
        // finishes CropActivity.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(crop.isFinishing());
        // Replays the crop's result code and intent into StartCropActivity as its
        // onActivityResult.
        shadowOf(start).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent editor = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // getDir prefixes the name, so the expected parent is the app_Images folder under the data
        // dir; a name such as snap_crop123.png matches, and a non-zero length shows the bitmap was
        // actually written.
        File saved = new File(editor.getStringExtra("path"));
        assertEquals(home.getDir("Images", Activity.MODE_PRIVATE), saved.getParentFile());
        assertTrue(saved.getName().matches("snap_crop\\d+\\.png"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aCropThatCannotBeWrittenIsNotReturnedAsSaved() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File picked = pickedPicture();
        // A plain file where the Images folder belongs makes the write fail.
        assertTrue(new File(RuntimeEnvironment.getApplication().getDataDir(), "app_Images").createNewFile());

        // Starts the crop step directly with the "picture" extra holding the uri string, skipping
        // HomeActivity.
        StartCropActivity start = Robolectric.buildActivity(StartCropActivity.class,
                new Intent().putExtra("picture", Uri.fromFile(picked).toString())).setup().get();
        Intent cropIntent = shadowOf(start).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.crop_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(crop.isFinishing());
        // A failed write must come back as RESULT_CANCELED; after it is replayed, no next started
        // activity means MainActivity was never opened.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        shadowOf(start).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
