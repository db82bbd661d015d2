/*
 * Draws a white 270-degree arc inset six pixels and turns it ten degrees each frame while started;
 * stop() hides it.
 */
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the RotateLoading view: a turning arc. start() shows it turning, stop() stops and
 * hides it.
 */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private boolean started;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(0xffffffff);
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(6, 6, getWidth() - 6, getHeight() - 6, angle, 270, false, paint);
        if (started) {
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
