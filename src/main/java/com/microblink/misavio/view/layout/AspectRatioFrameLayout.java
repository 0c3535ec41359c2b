/*
 * Frame layout that, given a non-zero width-to-height ratio, measures itself as the largest box of
 * that ratio fitting the offered size and hands exact specs to FrameLayout. The ratio comes from
 * XML at construction and can be changed later.
 */
package com.microblink.misavio.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.biometric.StyleableAttributes;

public class AspectRatioFrameLayout extends FrameLayout {
    public float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.AspectRatioFrameLayout, 0, 0);

        // Reads index 0 of the styleable array; a missing attribute yields 0, which leaves
        // measuring untouched.
        aspectRatio = attributes.getFloat(0, 0);
        attributes.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Needed because the ratio only takes effect during onMeasure.
        requestLayout();
        invalidate();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int newWidthMeasureSpec = widthMeasureSpec;
        int newHeightMeasureSpec = heightMeasureSpec;
        if (aspectRatio != 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);

            // Fit the largest box with the given aspect ratio into the available size
            float newWidth = width;
            float newHeight = newWidth / aspectRatio;

            // Example: 1000x400 offered with ratio 2 gives height 500, too tall, so height becomes
            // 400 and width 800.
            if (newHeight > height) {
                newHeight = height;
                newWidth = newHeight * aspectRatio;
            }

            // The int casts truncate, so a side can come out a pixel short of the exact ratio.
            newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) newWidth,
                    View.MeasureSpec.EXACTLY);
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) newHeight,
                    View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
