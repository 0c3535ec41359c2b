package app.camera2;

import android.content.Context;

/** The camera settings shared by every scan (Defaults.DEFAULTS): the context they were last read for. */
public final class SharedSettings {
    public Context context;

    public void refresh(Context context, boolean force) {
        if (force || this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
