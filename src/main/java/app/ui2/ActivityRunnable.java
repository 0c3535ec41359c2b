/*
 * Runnable that passes a captured Activity to a result callback, or, when the activity is null,
 * notifies the callback only if it also implements FallbackHandler.
 */
package app.ui2;

import android.app.Activity;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.FallbackHandler;

public final class ActivityRunnable implements Runnable {
	/*Attributes**************************************************/
	public final Activity activity;
	public final ActivityResultCallbacks callback;

	public ActivityRunnable(Activity activity, ActivityResultCallbacks callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override public final void run() {
		// A null callback throws NullPointerException here whenever the activity is present.
		if (activity != null) {
			callback.onActivityReady(activity);
		} else {
			// A callback that is not a FallbackHandler gets no call at all when the activity is
			// missing.
			if (callback instanceof FallbackHandler) {
				((FallbackHandler) callback).onActivityUnavailable();
			}
		}
	}

}
