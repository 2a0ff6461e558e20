/*
 * Stand-in for the sticker library's StickerView (see Sticker): a FrameLayout that draws its
 * stickers over its children, and lets a finger drag a sticker while it is not locked.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private boolean locked;
    private Sticker dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker, int position) {
        if (position == Sticker.Position.CENTER) {
            sticker.x = (getWidth() - sticker.getWidth()) / 2f;
            sticker.y = (getHeight() - sticker.getHeight()) / 2f;
        }
        stickers.add(sticker);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.translate(sticker.x, sticker.y);
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * This stub only drags one sticker with one finger. The library's StickerView also zooms and
     * rotates stickers with two fingers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // The topmost sticker under the finger is the one that moves.
                for (Sticker sticker : stickers) {
                    if (x >= sticker.x && x < sticker.x + sticker.getWidth()
                            && y >= sticker.y && y < sticker.y + sticker.getHeight()) {
                        dragged = sticker;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.x += x - lastX;
                    dragged.y += y - lastY;
                    invalidate();
                }
                break;
            default:
                dragged = null;
        }
        lastX = x;
        lastY = y;
        return dragged != null || super.onTouchEvent(event);
    }
}
