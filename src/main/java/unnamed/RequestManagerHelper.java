package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Loads a picture of the app's assets (file:///android_asset/...) into an image view. */
public class RequestManagerHelper {
    private static final String ASSET_ROOT = "/android_asset/";
    public final Activity activity;
    public Uri uri;
    public RequestOptionsBuilder options = new RequestOptionsBuilder();

    private RequestManagerHelper(Activity activity) {
        this.activity = activity;
    }

    public static RequestManagerHelper with(Activity activity) {
        return new RequestManagerHelper(activity);
    }

    public RequestManagerHelper load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestManagerHelper apply(RequestOptionsBuilder options) {
        this.options = options;
        return this;
    }

    /** Shows the placeholder, then the decoded asset scaled to the override size; a failed load keeps the placeholder. */
    public void into(ImageView view) {
        if (options.placeholder != null) {
            view.setImageResource(options.placeholder.drawable);
        }
        try (InputStream in = activity.getAssets().open(uri.getPath().substring(ASSET_ROOT.length()))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null && options.width > 0 && options.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
