/*
 * Decodes the picture named by the URI in the picture extra and puts it in the crop view; Done
 * starts a task that saves the crop. That task, or InterstitialTask after it, later sets the
 * result from resultUri and finishes.
 */
package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AdGate;
import unnamed.CropImageView;
import unnamed.SaveCroppedImageTask;

/** Shows the picked picture in the crop view; Done saves the crop and returns its path. */
public class CropActivity extends Activity {
    public CropImageView cropView;
    public String resultUri;
    public AdGate adGate = new AdGate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.crop_view);
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("picture")))) {
            cropView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
            // Leaving without setResult gives the caller RESULT_CANCELED, so StartCropActivity
            // opens no editor.
            finish();
        }
        findViewById(R.id.crop_done).setOnClickListener(v -> new SaveCroppedImageTask(this).execute());
    }
}
