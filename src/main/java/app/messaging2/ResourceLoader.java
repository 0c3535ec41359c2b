/*
 * Builds a title and message from the outer context in two steps. The inner ResourceInfo first
 * looks up a string resource; if found, it sets both title and message from it. Failing that, it
 * checks whether an asset file can be opened, and if so sets only the title. Otherwise both stay
 * null. The names come from helper calls, and the inner class reads the context through its outer
 * instance.
 */
package app.messaging2;

import android.content.Context;
import android.util.Log;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import errors.ErrorWithCause;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ResourceLoader {
    public final Context context;
    public ResourceInfo info = null;

    public ResourceLoader(Context context) {
        this.context = context;
    }

    /**
     * Inner, not static, because it needs ResourceLoader's context.
     */
    public final class ResourceInfo {
        public final String title;
        public final String message;
        public ResourceInfo() {
            int n = CVCertificate$1.getChars();
            String name = CVCertificate$1.getChars(3, n * 4 % n != 0 ? MessageStrings.concat(38, 70, "") : "");
            int type = CVCertificate$1.getChars();
            int id = ErrorWithCause.getResourceId(context, name, CVCertificate$1.getChars(4, type * 3 % type == 0 ? "" : HashSP800DRBG$1.equals(5, "")));
            // The code treats 0 as no matching resource and falls through to the asset check.
            if (id != 0) {
                int k = CVCertificate$1.getChars();
                title = CVCertificate$1.getChars(5, k * 2 % k == 0 ? "" : HashSP800DRBG$1.equals(116, ""));
                // The message text is read from the resolved string resource.
                message = context.getResources().getString(id);
                int m = CVCertificate$1.getChars();
                CVCertificate$1.getChars(5, m * 3 % m == 0 ? "" : ResponseParser.parse(121, 17, ""));
                MessageLogger.DEFAULT.logIfLoggable(Log.VERBOSE);
                // Returning here keeps each final field assigned exactly once, as Java requires on
                // every path.
                return;
            }
            int ver = CVCertificate$1.getChars();
            String file = CVCertificate$1.getChars(4, ver * 5 % ver == 0 ? "" : AndroidDispatcherFactory$1.split(28, 96, ""));
            // Only checks that the asset can be opened.
            boolean exists = false;
            // With no asset manager, exists stays false and both fields end up null.
            if (context.getAssets() != null) {
                try {
                    // The stream is opened and closed at once only to test presence; any
                    // IOException, including a missing file, counts as absent.
                    InputStream stream = context.getAssets().open(file);
                    if (stream != null) stream.close();
                    exists = true;
                } catch (IOException e) {
                    exists = false;
                }
            }
            // Both null means neither the resource nor the asset was found.
            if (!exists) {
                title = null;
                message = null;
                return;
            }
            int v = CVCertificate$1.getChars();
            title = CVCertificate$1.getChars(1, v * 2 % v == 0 ? "" : DisplayUtils.decryptStringWithOffset(41, 70, ""));
            // On the asset path the file's contents are never read, so message stays null.
            message = null;
            int w = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, w * 3 % w == 0 ? "" : CVCertificate$1.getChars(4, ""));
            MessageLogger.DEFAULT.logIfLoggable(Log.VERBOSE);
        }
    }
}
