package androidx.biometric;

import net.dorlevan.smart.R;

/** The app's styleable attribute sets, under the name the views read them by. */
public final class StyleableAttributes {
    public static final int[] AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout;

    private StyleableAttributes() {
    }
}
