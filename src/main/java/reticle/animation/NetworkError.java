package reticle.animation;

import android.animation.AnimatorListenerAdapter;

/** An animator listener whose subclasses override only the callbacks they need. */
public abstract class NetworkError extends AnimatorListenerAdapter {
}
