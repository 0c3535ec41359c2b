package anim;

import android.view.View;

/** Views that are started on their animations together, one animation each in order. */
public final class AnimationGroup {
    public final View[] views;

    public AnimationGroup(View[] views) {
        this.views = views;
    }
}
