/*
 * Clips every draw of the image to a rounded rectangle that covers the whole view. The corner
 * radius is fixed in dp and converted at draw time.
 */
package com.example.emcan.crepe_time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws its image clipped to rounded corners.
 */
public class Rounded_image_corners extends AppCompatImageView {

    /**
     * Reused on each draw and reset first, so shapes from earlier frames don't pile up.
     */
    private final Path path = new Path();

    public Rounded_image_corners(Context context) {
        super(context);
    }

    public Rounded_image_corners(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 12 dp in pixels: on a density of 3.0 the radius is 36 px.
        float radius = 12 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw, or the image is drawn unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
