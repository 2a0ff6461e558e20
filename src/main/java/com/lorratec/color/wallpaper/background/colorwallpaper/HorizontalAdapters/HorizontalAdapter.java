/*
 * Shows a list of drawable resource ids as tappable thumbnails. A tap opens ApplyAndEditActivity
 * with the tapped id under "horizontal_image" and a "value" of 2. The adapter reads the list it
 * was given directly, so changes to that list show only after the caller notifies the adapter.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.HorizontalAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratec.color.wallpaper.background.colorwallpaper.ApplyAndEditActivity;
import com.lorratec.color.wallpaper.background.colorwallpaper.HorizontalModels.HorizontalModel;
import com.lorratec.color.wallpaper.background.colorwallpaper.R;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.horizontal_viewHolder> {

    /**
     * Kept by reference rather than copied; getItemCount and each bind read this same list.
     */
    ArrayList<HorizontalModel> list;
    /**
     * Used both to inflate each row and to launch the activity on a tap.
     */
    Context context;

    public HorizontalAdapter(ArrayList<HorizontalModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public horizontal_viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // layout params for the row's root.
        View v = LayoutInflater.from(context).inflate(R.layout.horizontal_recyclerview,parent,false);
        return new horizontal_viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull horizontal_viewHolder holder, int position) {
        HorizontalModel horizontalModel = list.get(position);
        holder.horizontal_imageView.setImageResource(horizontalModel.getHorizontal_image());
        // The listener is replaced on every bind, so a recycled holder launches the image of the
        // row it now shows, not an earlier one.
        holder.horizontal_imageView.setOnClickListener(v->{
            Intent intent = new Intent(context,ApplyAndEditActivity.class);
            intent.putExtra("horizontal_image",horizontalModel.getHorizontal_image());
            // 2 marks a launch from this adapter; VerticalAdapter sends 1, with its image under
            // "vertical_image".
            intent.putExtra("value",2);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class horizontal_viewHolder extends RecyclerView.ViewHolder{
        ImageView horizontal_imageView;
        public horizontal_viewHolder(@NonNull View itemView) {
            super(itemView);

            horizontal_imageView = itemView.findViewById(R.id.horizontal_imageView);
        }
    }
}
