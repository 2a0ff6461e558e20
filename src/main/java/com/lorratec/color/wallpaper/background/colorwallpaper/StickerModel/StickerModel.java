/*
 * Holds one drawable resource id that StickerAdapter uses both for the thumbnail and to build the
 * placed sticker.
 */
package com.lorratec.color.wallpaper.background.colorwallpaper.StickerModel;

public class StickerModel {
    int sticker_image;

    public StickerModel(int sticker_image) {
        this.sticker_image = sticker_image;
    }

    public int getSticker_image() {
        return sticker_image;
    }

    public void setSticker_image(int sticker_image) {
        this.sticker_image = sticker_image;
    }
}
