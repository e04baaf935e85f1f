/*
 * The launcher screen shows a grid over the shared list of saved-picture URIs. That list is
 * refilled from the private Images directory on every resume, so pictures saved or deleted
 * elsewhere show up on return. Tapping a cell opens the preview at that index. The pick button
 * asks for any image, and the returned URI goes to StartCropAction. Back shows an exit prompt.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.File;
import java.util.Arrays;

import unnamed.ImageGridAdapter;
import unnamed.StartCropAction;

/** Launcher: the saved pictures in a grid, and a button that picks a picture to crop. */
public class HomeActivity extends Activity {
    public static final int PICK_PICTURE = 1;
    public ImageGridAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.home_pick).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        GridView grid = findViewById(R.id.home_grid);
        gridAdapter = new ImageGridAdapter(this, Activity_PreviewActivity.imagePaths);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, Activity_PreviewActivity.class).putExtra("position", position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate always runs before the first onResume, so gridAdapter exists when reloadHome
        // uses it.
        reloadHome();
    }

    /** Refills the list with the file:// URIs of the Images dir and refreshes the grid. */
    public void reloadHome() {
        // The list is cleared and refilled in place rather than replaced, so every holder of this
        // one list object sees the new entries.
        Activity_PreviewActivity.imagePaths.clear();
        File[] files = getDir("Images", MODE_PRIVATE).listFiles();
        if (files != null) {
            // Files sort by path name, so snap_crop1.png comes before snap_crop2.png, and
            // snap_crop10.png also comes before snap_crop2.png.
            Arrays.sort(files);
            for (File file : files) {
                Activity_PreviewActivity.imagePaths.add(Uri.fromFile(file).toString());
            }
        }
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            new StartCropAction(new HomeCropHost(this, data.getData().toString())).perform();
        }
    }

    @Override
    public void onBackPressed() {
        new HomeExitHost(this).show();
    }
}
