package compat;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to the given looper; subclasses handle the messages. */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
