/*
 * Static state that the screens share for the life of the process; STYLE_HAIRSTYLE and
 * STYLE_SYMBOL travel as the styleType extra and pick the asset folder.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** State the screens share. */
public class AppState {
    /** Sticker asset path to its decoded bitmap; null until the first sticker is shown. */
    public static Map<String, Bitmap> stickerCache;
    public static int previewIndex;
    public static final int STYLE_HAIRSTYLE = 1;
    public static final int STYLE_SYMBOL = 2;
    /** Extension of the saved pictures, which are written as PNG. */
    public static final String fileExtension = ".png";
}
