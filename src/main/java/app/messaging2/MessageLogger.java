package app.messaging2;

import android.util.Log;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class MessageLogger {
    public static final MessageLogger DEFAULT;
    public final String tag;

    static {
        int v = AndroidDispatcherFactory$1.split();
        DEFAULT = new MessageLogger(AndroidDispatcherFactory$1.split(50, 1,
                v * 3 % v == 0 ? "" : CVCertificate$1.getChars(21, "")));
    }

    public MessageLogger(String tag) {
        this.tag = tag;
    }

    // Queries the log level only for levels below INFO; nothing is written.
    public final void logIfLoggable(int level) {
        if (Log.INFO > level) {
            Log.isLoggable(tag, level);
        }
    }

    // The same check under the name other callers use
    public final void log(int level) {
        logIfLoggable(level);
    }
}
