package com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

import unnamed.DeleteImageClickListener;
import unnamed.ProgressLoadingListener;

/** Pages through the saved pictures, with Share and Delete on each. */
public class Activity_PreviewActivity extends Activity {
    /** file:// URIs of the saved pictures, filled by the home screen. */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is set up here so it is ready before the adapter's first page asks it to
        // display a picture.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        viewPager = new ViewPager(this);
        setContentView(viewPager);
        viewPager.setAdapter(new PreviewLoadingHost(this));
        // The adapter is attached first so the pager knows the page count; ViewPager clamps the
        // index into range, and a missing extra opens page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    public String toFilePath(String uri) {
        return Uri.parse(uri).getPath();
    }

    public void shareItem(int position) {
        // The authority is the package name plus .provider; the file has to lie under a root that
        // the provider's configuration lists, or FileProvider throws instead of returning a URI.
        Uri picture = FileProvider.getUriForFile(this, getPackageName() + ".provider",
                new File(toFilePath(imagePaths.get(position))));
        // The read-grant flag lets the app picked in the chooser open the content URI without
        // storage access of its own.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, picture).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    public void deleteItem(int position) {
        // Nothing is removed here; only Yes hands the position to the listener, and No just
        // dismisses the prompt.
        new AlertDialog.Builder(this).setMessage(R.string.delete_prompt)
                .setPositiveButton(R.string.yes, new DeleteImageClickListener(this, position))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** The pager's pages: each picture with a progress bar while it loads, Share and Delete. */
    public static class PreviewLoadingHost extends PagerAdapter {
        public final Activity_PreviewActivity activity;

        public PreviewLoadingHost(Activity_PreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so a view matches
            // only its own key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(activity).inflate(R.layout.preview_page, container, false);
            ImageLoader.getInstance().displayImage(imagePaths.get(position), (ImageView) page.findViewById(R.id.page_image),
                    new ProgressLoadingListener(this, page.findViewById(R.id.page_progress)));
            page.findViewById(R.id.page_share).setOnClickListener(new PreviewActionHost(this));
            page.findViewById(R.id.page_delete).setOnClickListener(new PreviewDeleteHost(this));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Pages are made anew after a change, so they follow the list. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
