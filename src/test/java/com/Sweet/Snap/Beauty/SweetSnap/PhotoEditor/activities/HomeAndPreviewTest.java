/*
 * Robolectric tests for the home grid and the preview pager. save writes a small PNG into the
 * private Images directory that reloadHome lists. preview fills the static URI list by hand before
 * opening the preview at a position, so those tests need no home screen. The checks cover sorting
 * and tap-through, the Stay choice, sharing the current page, deleting after a prompt, and a
 * picture that can't be decoded.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAndPreviewTest {
    private static File save(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getDir("Images", Activity.MODE_PRIVATE), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The list is static and shared, so it is cleared first; otherwise entries left by an earlier
     * test would shift the positions.
     */
    private static Activity_PreviewActivity preview(int position, File... files) {
        Activity_PreviewActivity.imagePaths.clear();
        for (File file : files) {
            Activity_PreviewActivity.imagePaths.add(Uri.fromFile(file).toString());
        }
        return Robolectric.buildActivity(Activity_PreviewActivity.class,
                new Intent().putExtra("position", position)).setup().get();
    }

    @Test
    public void homeListsTheSavedPicturesAndATapOpensThePreviewThere() throws Exception {
        File first = save("snap_crop1.png");
        save("snap_crop2.png");
        // setupActivity runs onResume, whose reload fills the list in sorted order, so
        // snap_crop1.png is at index 0.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(Uri.fromFile(first).toString(), Activity_PreviewActivity.imagePaths.get(0));
        assertEquals(2, home.gridAdapter.getCount());

        GridView grid = home.findViewById(R.id.home_grid);
        // Position 1 is the second cell, and the preview intent must carry it as its position
        // extra.
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_PreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void stayInTheExitPromptReloadsTheList() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The count is taken before the new file exists, so only a reload after Stay can add one.
        int before = Activity_PreviewActivity.imagePaths.size();
        save("snap_crop3.png");
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, Activity_PreviewActivity.imagePaths.size());
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareSendsTheCurrentPictureThroughAChooser() throws Exception {
        Activity_PreviewActivity activity = preview(1, save("snap_crop4.png"), save("snap_crop5.png"));
        // The listener is built by hand around the pager's adapter; at position 1 the shared URI
        // must end in snap_crop5.png, the second file.
        new PreviewActionHost((Activity_PreviewActivity.PreviewLoadingHost) activity.viewPager.getAdapter()).onClick(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, so the stream URI is read from that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("snap_crop5.png", stream.getLastPathSegment());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsEntry() throws Exception {
        File kept = save("snap_crop6.png");
        File deleted = save("snap_crop7.png");
        Activity_PreviewActivity activity = preview(1, kept, deleted);
        new PreviewDeleteHost((Activity_PreviewActivity.PreviewLoadingHost) activity.viewPager.getAdapter()).onClick(null);
        // Opening the prompt alone must not touch the file; only Yes deletes it.
        assertTrue(deleted.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deleted.exists());
        // Afterwards the list holds only the kept picture and the preview is finishing.
        assertEquals(Arrays.asList(Uri.fromFile(kept).toString()), Activity_PreviewActivity.imagePaths);
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCantBeDecodedShowsTheErrorAndHidesTheBar() throws Exception {
        // The file sits in the cache directory, outside Images, as only the preview list points at
        // it.
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        Activity_PreviewActivity activity = preview(0, broken);
        View bar = activity.viewPager.getChildAt(0).findViewById(R.id.page_progress);
        // Decoding runs off the main thread, so the loop polls up to 250 times at 20 ms, about 5
        // s, idling the main looper each time so posted callbacks can show the toast.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Image can't be decoded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bar.getVisibility());
    }
}
