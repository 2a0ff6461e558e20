/*
 * Shows sticker thumbnails from drawable resource ids. A tap builds a new sticker from that
 * drawable and adds it at the center of the StickerView passed in by the caller. Every row adds to
 * that same StickerView, and the adapter itself never removes stickers from it.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.StickerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratec.color.wallpaper.background.colorwallpaper.R;
import com.lorratec.color.wallpaper.background.colorwallpaper.StickerModel.StickerModel;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.sticker_viewHolder> {

    ArrayList<StickerModel> list;
    Context context;
    /**
     * Owned by the caller; each tap adds one more sticker to it.
     */
    StickerView editable_view;

    public StickerAdapter(ArrayList<StickerModel> list, Context context, StickerView editable_view) {
        this.list = list;
        this.context = context;
        this.editable_view = editable_view;
    }

    @NonNull
    @Override
    public sticker_viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.stickers_recyclerview,parent,false);
        return new sticker_viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull sticker_viewHolder holder, int position) {
        StickerModel stickerModel = list.get(position);
        holder.sticker_imageView.setImageResource(stickerModel.getSticker_image());
        // A fresh sticker is built on each tap, so tapping the same thumbnail twice places two
        // separate stickers.
        holder.sticker_imageView.setOnClickListener(v->{
            Drawable imageSticker = ContextCompat.getDrawable(context,stickerModel.getSticker_image());
            // The text is a single line break, so the sticker shows the drawable with no visible
            // characters; resizeText then fits that text, with 14 as the largest text size.
            TextSticker textSticker = new TextSticker(context)
                    .setDrawable(imageSticker)
                    .setText("\n")
                    .setMaxTextSize(14f)
                    .resizeText();
            // Each new sticker starts at the view's center, whichever row was tapped.
            editable_view.addSticker(textSticker, Sticker.Position.CENTER);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class sticker_viewHolder extends RecyclerView.ViewHolder{
        ImageView sticker_imageView;
        public sticker_viewHolder(@NonNull View itemView) {
            super(itemView);

            sticker_imageView = itemView.findViewById(R.id.sticker_imageView);
        }
    }
}
