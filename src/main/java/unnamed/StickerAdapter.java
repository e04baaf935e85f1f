/*
 * Fills a RecyclerView with square sticker cells whose images are WebP files in the app's assets,
 * named by position. The constructor sizes cells so three fit across the screen and builds one set
 * of Glide options reused for every bind. Each bind picks the hairstyles or symbol asset root from
 * styleType, loads position.webp from the adapter's folder and attaches a click listener for that
 * position. itemCount must match the number of files, as the category click listeners ensure by
 * counting the folder.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class StickerAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public int itemCount;
    public String folderName; // asset folder to load from
    public OnStickerSelectedListener selectionListener;
    public RequestOptions requestOptions; // image request options, reused for every item
    public int itemSize;

    public int styleType; // content type: hairstyle or symbol

    public StickerAdapter(Activity activity, String folderName, int itemCount, int styleType) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.folderName = folderName;
        this.styleType = styleType;
        Log.d("xxxxxxxxxxxxxxxx", folderName + "");
        // The activity must implement OnStickerSelectedListener, or this cast throws
        // ClassCastException.
        selectionListener = (OnStickerSelectedListener) activity;

        // Read the screen metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Casting truncates the density, so 2.75 becomes 2.
        int density = (int) activity.getResources().getDisplayMetrics().density;

        // Size each cell from the screen width
        int padding = 64 * density;
        // With a 1080-pixel width and density 3, padding is 192 and each cell is (1080 - 192) / 3
        // = 296 pixels square.
        itemSize = (displayMetrics.widthPixels - padding) / 3; // we want 3 images in a row

        // The placeholder covers the load time, and override makes Glide decode at cell size
        // instead of full size.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.object)
                .override(itemSize, itemSize)
                .clone();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stickeradapter, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        Log.d("position", position + "");
        // The size is set on every bind because recycled cells come back from any position.
        stickerViewHolder.container.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        // Hairstyles are loaded from the hairstyles folder in assets
        if (styleType == AppState.STYLE_HAIRSTYLE) {
            Glide.with(activity)
                    .load(Uri.parse(new StringBuilder("file:///android_asset/hairstyles/").append(folderName)
                            .append("/").append(position).append(".webp").toString()))
                    .apply(requestOptions)
                    .into(stickerViewHolder.image);
        }

        // Everything else is loaded from the symbol folder in assets
        else {
            Glide.with(activity)
                    .load(Uri.parse(new StringBuilder("file:///android_asset/symbol/").append(folderName)
                            .append("/").append(position).append(".webp").toString()))
                    .apply(requestOptions)
                    .into(stickerViewHolder.image);
        }

        // A new listener per bind carries the current position, replacing any the recycled view
        // held.
        stickerViewHolder.container.setOnClickListener(new StickerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Fixed at construction; the adapter never reads the folder listing itself.
        return itemCount;
    }

    /**
     * ViewHolder for a sticker grid cell.
     * Layout: stickeradapter.xml
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout container;


        public StickerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sticker_img);
            container = itemView.findViewById(R.id.parentLyt);
        }
    }

    public interface OnStickerSelectedListener {
        void onStickerSelected(String selectedItem);
    }

}
