/*
 * Stand-in for the sticker library's TextSticker (see Sticker): an optional drawable at its own
 * size with text drawn over it, centred, in a chosen typeface, colour and size.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private float maxTextSize;
    private StaticLayout layout;

    /**
     * The context is ignored and no drawable is set, unlike the library, whose constructor gives a
     * transparent background drawable.
     */
    public TextSticker(Context context) {
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setMaxTextSize(float size) {
        maxTextSize = size;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * Takes the largest text size up to the maximum at which the text fits the sticker's width;
     * without a drawable the sticker is as wide as its text at the maximum size.
     */
    public TextSticker resizeText() {
        paint.setTextSize(maxTextSize);
        int width = drawable != null ? drawable.getIntrinsicWidth()
                : (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        while (paint.getTextSize() > 1 && StaticLayout.getDesiredWidth(text, paint) > width) {
            paint.setTextSize(paint.getTextSize() - 1);
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        return this;
    }

    @Override
    void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    int getWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : layout.getWidth();
    }

    @Override
    int getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : layout.getHeight();
    }
}
