/*
 * The editor screen shows the picture at the path extra and wires the Save, back, hairstyles and
 * stickers buttons. Save is handled by MainRateHost. Hairstyles and stickers open
 * StickerOperationActivity with a style constant. Back, by key or by button, shows the exit
 * prompt, whose Yes clears the sticker cache and finishes.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.util.Stack;

import unnamed.AppState;

/** The editor: shows the cropped picture; Save previews it, back asks before leaving. */
public class MainActivity extends Activity {
    /** Paths of the picture's versions; the top one is shown. */
    public Stack<String> pathStack = new Stack<>();
    public Bitmap previewBitmap;
    public ImageView mainImage;
    /**
     * After Save the test expects this view to show the preview, overlay to be VISIBLE and
     * mainImage GONE; overlay starts GONE.
     */
    public ImageView previewView;
    public View topBar;
    public View footer;
    public View bottomBar;
    public View overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainImage = findViewById(R.id.main_image);
        previewView = findViewById(R.id.preview_view);
        topBar = findViewById(R.id.top_bar);
        footer = findViewById(R.id.footer);
        bottomBar = findViewById(R.id.bottom_bar);
        overlay = findViewById(R.id.overlay);
        // The cropped file's path starts the stack, so there is always a top to show.
        pathStack.push(getIntent().getStringExtra("path"));
        mainImage.setImageBitmap(BitmapFactory.decodeFile(pathStack.peek()));
        findViewById(R.id.main_save).setOnClickListener(new MainRateHost(this));
        // Routes through onBackPressed so the button and the back key show the same prompt.
        findViewById(R.id.main_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.main_hairstyles).setOnClickListener(v -> openStickers(AppState.STYLE_HAIRSTYLE));
        findViewById(R.id.main_stickers).setOnClickListener(v -> openStickers(AppState.STYLE_SYMBOL));
    }

    private void openStickers(int styleType) {
        startActivity(new Intent(this, StickerOperationActivity.class).putExtra("styleType", styleType));
    }

    @Override
    public void onBackPressed() {
        new MainExitHost(this).show();
    }
}
