/*
 * Holds one drawable resource id that HorizontalAdapter shows in a thumbnail and puts in the
 * launch intent.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.HorizontalModels;

public class HorizontalModel {
    int horizontal_image;

    public HorizontalModel(int horizontal_image) {
        this.horizontal_image = horizontal_image;
    }

    public int getHorizontal_image() {
        return horizontal_image;
    }

    public void setHorizontal_image(int horizontal_image) {
        this.horizontal_image = horizontal_image;
    }
}
