/*
 * A process-wide singleton that shrinks a bitmap to fit the display. getInstance keeps the
 * application context, so the singleton holds no activity. It is synchronized so that two first
 * calls build only one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/** Prepares a cropped picture for saving. */
public class ImageSaver {
    private static ImageSaver instance;
    private final Context context;

    private ImageSaver(Context context) {
        this.context = context;
    }

    public static synchronized ImageSaver getInstance(Context context) {
        if (instance == null) {
            instance = new ImageSaver(context.getApplicationContext());
        }
        return instance;
    }

    /** Scales the bitmap down, keeping its aspect, to fit the screen; a smaller one is returned as it is. */
    public Bitmap processBitmap(Bitmap bitmap) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The smaller ratio wins so both sides fit: a 2160x1920 bitmap on a 1080x1920 screen gives
        // min(0.5, 1.0) = 0.5 and becomes 1080x960.
        float scale = Math.min((float) metrics.widthPixels / bitmap.getWidth(),
                (float) metrics.heightPixels / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // Each side is rounded and kept at least 1, since a zero size would make
        // createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
