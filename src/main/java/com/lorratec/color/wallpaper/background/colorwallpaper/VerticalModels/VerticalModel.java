/*
 * Wraps one drawable resource id that VerticalAdapter shows in a thumbnail and forwards in the
 * "vertical_image" extra.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.VerticalModels;

public class VerticalModel {

    int vertical_image;

    public VerticalModel(int vertical_image) {
        this.vertical_image = vertical_image;
    }

    public int getVertical_image() {
        return vertical_image;
    }

    public void setVertical_image(int vertical_image) {
        this.vertical_image = vertical_image;
    }
}
