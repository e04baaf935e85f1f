/*
 * Backs a grid of images whose paths or URIs live in a static list that the constructor replaces.
 * The constructor also records the screen size in static fields, which GridViewHolder reads to
 * size each cell. getView reuses recycled cells through their holder tag and hands each path to
 * Universal Image Loader. FadeInLoadingListener fades an image in only the first time its URI
 * finishes loading, using a list shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter for the grid view that displays a list of images.
 * Uses ImageLoader to load images and applies a fade-in animation on first load.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Static, so the constructor's assignment makes the newest adapter's list the one every
     * instance reads from.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    public DisplayImageOptions displayOptions;
    /**
     * One listener per adapter, but its record of animated URIs is static and shared by all of
     * them.
     */
    public ImageLoadingListener loadingListener = new FadeInLoadingListener();
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public LayoutInflater inflater;
    public Context context;
    /**
     * Static so GridViewHolder, a static class, can read them; they stay 0 until an adapter has
     * been constructed.
     */
    public static int screenWidth;
    public static int screenHeight;
    public ImageGridAdapter(Context context, ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        inflater = LayoutInflater.from(context);
        this.context = context;

        // Configure image loading options
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.object)
                .showImageOnFail(R.drawable.object)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(0))
                .build();

        // Get device screen dimensions for grid cell sizing
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Full display size in pixels, for example 1080 by 1920, used only for cell sizing.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;

        // Inflates and builds a holder only when no recycled view is passed in; otherwise the
        // holder stored in the view's tag is reused, skipping findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_itemview, null);
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // The same path can load many times while scrolling; the listener keeps the fade to the
        // first completed load.
        imageLoader.displayImage(imagePaths.get(position), holder.thumbnail, displayOptions, loadingListener);

        return convertView;
    }

    /**
     * ViewHolder that caches the view lookups for each grid cell.
     * Also sizes the cell to half the screen width and a third of its height.
     */
    public static class GridViewHolder {
        public ImageView thumbnail;

        public GridViewHolder(View view) {
            thumbnail = view.findViewById(R.id.grid_img);
            // Each cell is half the screen width by a third of its height, so 1080 by 1920 gives
            // 540 by 640 pixels, two cells per row.
            thumbnail.setLayoutParams(new RelativeLayout.LayoutParams((screenWidth / 2), (screenHeight / 3)));
        }
    }

    /**
     * Listener that displays a fade-in animation when an image is first loaded.
     * Tracks previously loaded URLs to avoid re-animating on scroll.
     */
    public static class FadeInLoadingListener extends SimpleImageLoadingListener {

        /**
         * Synchronized because image loading callbacks may arrive from other threads; entries are
         * never removed, so the list grows with each new URI.
         */
        public static final List<String> animatedUrls = Collections
                .synchronizedList(new LinkedList<String>());

        public FadeInLoadingListener() {

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                // contains walks the linked list, so each check costs time in proportion to the
                // URIs seen so far.
                boolean loadedBefore = animatedUrls.contains(imageUri);

                if (!loadedBefore) {
                    // Fades the view in over 500 milliseconds; a failed load, where loadedImage is
                    // null, is never recorded or animated.
                    FadeInBitmapDisplayer.animate(view, 500);
                    animatedUrls.add(imageUri);
                }
            }
        }
    }

}
