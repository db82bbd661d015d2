package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for DrawableBuilder: builds a GradientDrawable; each call sets one property.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private boolean rounded;
    private int cornerRadius;
    private int solidColor;
    private int strokeWidth;
    private int strokeColor;

    /** Corner radius in pixels, used when rounded. */
    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    /** Rounded corners. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    /** A thin outline, drawn in the stroke colour. */
    public DrawableBuilder hairlineBordered() {
        strokeWidth = 2;
        return this;
    }

    /** Oval shape. */
    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    /** Rectangle shape. */
    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    /** Fill colour. */
    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Outline colour. */
    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        if (rounded) drawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
