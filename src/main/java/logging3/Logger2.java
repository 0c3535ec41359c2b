/*
 * Builds log tags from a name and formats a message only when debug logging is enabled for the
 * derived tag. The tag is a computed prefix plus the name.
 */
package logging3;

import android.os.Build;
import android.util.Log;

import androidx.biometric.s0_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Logger2 {
    public static String getLogTag(String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            int guard = DVCSConstructionException$1.regionMatches();
            // Below API 26 the prefix is joined with the name through s0_2.a and then cut. For
            // example, a 30-character result keeps its first 23 characters.
            String sb = s0_2.a(DVCSConstructionException$1.regionMatches(guard * 5 % guard == 0
                    ? "" : MessageStrings.concat(16, 115, ""), 3, 90), name);
            // Tags are limited to 23 characters before API 26.
            return sb.length() > 23 ? sb.substring(0, 23) : sb;
        }
        StringBuilder sb2 = new StringBuilder();
        int guard = DVCSConstructionException$1.regionMatches();
        // From API 26 on, the prefix and name are appended with no length limit.
        sb2.append(DVCSConstructionException$1.regionMatches(guard * 4 % guard != 0
                ? CryptoHelper.decode(47, 111, "") : "", 2, 13));
        sb2.append(name);
        return sb2.toString();
    }

    public static void logFormatted(Object arg, String tag, String format) {
        // Level 3 is Log.DEBUG, so formatting runs only when debug logging is enabled for the
        // derived tag.
        if (Log.isLoggable(getLogTag(tag), 3)) {
            String.format(format, arg);
        }
    }
}
