/*
 * Stand-in for the sticker library that EditActivity and StickerAdapter use, which no reachable
 * registry serves: a drawing placed on a StickerView, at an offset from its top-left corner.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

public abstract class Sticker {

    /** Where StickerView.addSticker places a new sticker. */
    public @interface Position {
        int CENTER = 1;
    }

    float x, y;

    /** Draws the sticker with its top-left corner at the canvas origin. */
    abstract void draw(Canvas canvas);

    abstract int getWidth();

    abstract int getHeight();
}
