/* Stand-in for the scanning SDK's page indicator (the SDK is not served by any registry): a row of
   dots, one a page (a pages), drawn with paint b, spaced by margin c with radius d; the active page's
   dot is filled, the others are outlined. */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public int a;
    public Paint b;
    public float c;
    public float d;
    private int activePage;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivePage(int page) {
        activePage = page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b == null || a <= 0) {
            return;
        }
        float step = 2 * d + c;
        float x = (getWidth() - (a * step - c)) / 2f + d;
        float y = getHeight() / 2f;
        Paint.Style style = b.getStyle();
        for (int i = 0; i < a; i++) {
            b.setStyle(i == activePage ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, y, d, b);
        }
        b.setStyle(style);
    }
}
