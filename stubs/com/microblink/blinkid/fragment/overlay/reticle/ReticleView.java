/* Stand-in for the scanning SDK's reticle view (not served by any registry): a plain ImageView. */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ReticleView extends ImageView {
    /** What the reticle shows. */
    public enum a_2 { DEFAULT, SUCCESS, HIDDEN, ERROR }

    /** The reticle's drawables: the default one (d), the success one (e) and the error one (f). */
    public Drawable d;
    public Drawable e;
    public Drawable f;

    public ReticleView(Context context) {
        super(context);
    }

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
