/*
 * Binds a list of saved-image path strings to grid cells. Each cell parses its string as a Uri for
 * its image view and, when tapped, passes that same string to the PhotoListener given at
 * construction. The list is kept by reference, so changes the caller makes show up only after the
 * adapter is notified.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each saved wallpaper, given by its file path, in the My Creation grid. Tapping one hands
 * its path to the PhotoListener.
 */
public class GalleryImagesAdapter extends RecyclerView.Adapter<GalleryImagesAdapter.gallery_viewHolder> {

    Context context;
    List<String> images;
    PhotoListener photoListener;

    public GalleryImagesAdapter(Context context, List<String> images, PhotoListener photoListener) {
        this.context = context;
        this.images = images;
        this.photoListener = photoListener;
    }

    @NonNull
    @Override
    public gallery_viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.mycreation_recyclerview, parent, false);
        return new gallery_viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull gallery_viewHolder holder, int position) {
        // The click listener captures this position's string and is replaced at every bind, so a
        // recycled holder never reports the item it showed before.
        String image = images.get(position);
        holder.MyCreationimageView.setImageURI(Uri.parse(image));
        holder.MyCreationimageView.setOnClickListener(v -> photoListener.onPhotoClick(image));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows the caller's list.
        return images.size();
    }

    public interface PhotoListener {
        void onPhotoClick(String path);
    }

    public class gallery_viewHolder extends RecyclerView.ViewHolder {
        ImageView MyCreationimageView;

        public gallery_viewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused at every bind instead of calling findViewById
            // each time.
            MyCreationimageView = itemView.findViewById(R.id.MyCreationimageView);
        }
    }
}
