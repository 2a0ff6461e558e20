/*
 * Binds a list of drawable resource ids to thumbnails. A tap launches ApplyAndEditActivity with
 * the id under "vertical_image" and 1 as "value". It mirrors HorizontalAdapter and differs only in
 * its layout, view id, extra key and that value.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.VerticalAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratec.color.wallpaper.background.colorwallpaper.ApplyAndEditActivity;
import com.lorratec.color.wallpaper.background.colorwallpaper.R;
import com.lorratec.color.wallpaper.background.colorwallpaper.VerticalModels.VerticalModel;

import java.util.ArrayList;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.vertical_viewHolder> {

    /**
     * Kept by reference, so the caller's list is what getItemCount and each bind read.
     */
    ArrayList<VerticalModel> list;
    Context context;

    public VerticalAdapter(ArrayList<VerticalModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public vertical_viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent supplies layout params, and the RecyclerView itself attaches the row, hence
        // false.
        View v = LayoutInflater.from(context).inflate(R.layout.vertical_recyclerview,parent,false);
        return new vertical_viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull vertical_viewHolder holder, int position) {
        VerticalModel verticalModel = list.get(position);
        holder.vertical_imageView.setImageResource(verticalModel.getVertical_image());
        // Replaced on each bind, so the listener always captures the model at the holder's current
        // position.
        holder.vertical_imageView.setOnClickListener(v ->{
            Intent intent = new Intent(context, ApplyAndEditActivity.class);
            intent.putExtra("vertical_image",verticalModel.getVertical_image());
            // 1 tells this adapter's launches apart from HorizontalAdapter's 2.
            intent.putExtra("value",1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class vertical_viewHolder extends RecyclerView.ViewHolder{
        ImageView vertical_imageView;
        public vertical_viewHolder(@NonNull View itemView) {
            super(itemView);

            vertical_imageView = itemView.findViewById(R.id.vertical_imageView);
        }
    }
}
