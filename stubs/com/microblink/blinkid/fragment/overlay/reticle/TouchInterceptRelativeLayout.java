/* Stand-in for the scanning SDK's touch-intercepting layout (the SDK is not served by any registry):
   hands every touch to its listener before its children see it. */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class TouchInterceptRelativeLayout extends RelativeLayout {
    private View.OnTouchListener touchListener;

    public TouchInterceptRelativeLayout(Context context) {
        super(context);
    }

    public TouchInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
