/*
 * Tracks whether touch events arrive while the window is fully or partially covered by another
 * window, as a subclass of RemoteConfig. The constructor seeds the ordered flags map with two
 * false entries and marks the instance loaded. shouldIntercept then records, per event, whether
 * the relevant bit is set for each matching key in activeEntries, and may refuse the touch
 * depending on getMode(). The result string is shared state: fetchOverrides and onUpdated
 * overwrite it, while resolveValue and loadMapping read it.
 */
package app.rootcheck;

import android.content.Context;
import android.view.MotionEvent;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TouchFlagHandler extends RemoteConfig {

    /**
     * Built once at class initialisation by createDefaults and handed to buildSummary by
     * formatSummary.
     */
    public static final HashMap<String, String> DEFAULTS = createDefaults();

    /**
     * Starting value only: fetchOverrides and onUpdated replace it, and resolveValue and
     * loadMapping return whichever value was written last.
     */
    public String result = HashSP800DRBG$1.equals(4, remainderIsZero(HashSP800DRBG$1.equals(), 4) ? "" : CVCertificate$1.getChars(110, ""));
    /**
     * loadDefaults hands out this same instance, so callers see the updates that shouldIntercept
     * makes to it later.
     */
    public final LinkedHashMap<String, Boolean> flags = new LinkedHashMap<>();

    public TouchFlagHandler(Context context) {
        super(
                context,
                HashSP800DRBG$1.equals(3, remainderIsZero(HashSP800DRBG$1.equals(), 3) ? "" : AwaitKt$1.subSequence("", 48)),
                HashSP800DRBG$1.equals(1, remainderIsZero(HashSP800DRBG$1.equals(), 5) ? "" : AndroidDispatcherFactory$1.split(38, 95, "")),
                null,
                null,
                HashSP800DRBG$1.equals(3, remainderIsZero(HashSP800DRBG$1.equals(), 2) ? "" : CVCertificate$1.getChars(66, "")),
                HashSP800DRBG$1.equals(4, remainderIsZero(HashSP800DRBG$1.equals(), 3) ? "" : SignerLocation$1.copyValueOf("", 118)),
                null,
                null,
                HashSP800DRBG$1.equals(3, remainderIsZero(HashSP800DRBG$1.equals(), 5) ? "" : AwaitKt$1.subSequence("", 99)));
        // Both tracked flags start false until an event has been checked.
        flags.put(HashSP800DRBG$1.equals(4, remainderIsZero(HashSP800DRBG$1.equals(), 5) ? "" : DisplayUtils.decryptStringWithOffset(37, 89, "")), false);
        flags.put(HashSP800DRBG$1.equals(5, remainderIsZero(HashSP800DRBG$1.equals(), 3) ? "" : AwaitKt$1.subSequence("", 105)), false);
        // The inherited loaded flag is set last, after the flags map already holds its entries.
        loaded = true;
    }

    // Computes value * factor % value in int arithmetic, with the value source called only once.
    private static boolean remainderIsZero(int value, int factor) {
        // Example: value 3 and factor 4 give 12 % 3 = 0, so the result is true and the caller
        // passes "" instead of the alternative call's result. A value of zero throws
        // ArithmeticException.
        return value * factor % value == 0;
    }

    @Override
    public final boolean isAllowed(String host) {
        // Rejects every host, null included, without looking at it.
        return false;
    }

    @Override
    public final Map<String, String> fetchOverrides(String guid, String targetUrl, boolean fromButton) {
        // The guid, targetUrl and fromButton arguments are ignored. The call only changes result
        // and returns a fresh empty map each time.
        result = SignerLocation$1.copyValueOf(remainderIsZero(SignerLocation$1.copyValueOf(), 5) ? "" : MessageStrings.concat(115, 6, ""), 1);
        return new HashMap<>();
    }

    @Override
    public final void onUpdated() {
        // The inherited hasEnabled picks both numeric arguments and the fallback string: true
        // gives 52 and 5, false gives 59 and 2.
        result = MessageStrings.concat(hasEnabled ? 52 : 59, hasEnabled ? 5 : 2, remainderIsZero(MessageStrings.concat(), 4) ? "" : hasEnabled ? HashSP800DRBG$1.equals(32, "") : CryptoHelper.decryptString(36, 124, ""));
    }

    public static HashMap<String, String> createDefaults() {
        HashMap<String, String> m = new HashMap<>();
        // If both computed keys were equal, the second put would replace the first, leaving one
        // entry.
        m.put(DVCSConstructionException$1.regionMatches(remainderIsZero(DVCSConstructionException$1.regionMatches(), 2) ? "" : AwaitKt$1.subSequence("", 100), 2, 79), "");
        m.put(DVCSConstructionException$1.regionMatches(remainderIsZero(DVCSConstructionException$1.regionMatches(), 5) ? "" : HashSP800DRBG$1.equals(111, ""), 2, 15), "");
        return m;
    }

    @Override
    public final LinkedHashMap<String, Boolean> loadDefaults() {
        // Returns the live field, not a copy.
        return flags;
    }

    @Override
    public final LinkedHashSet<String> defaultEntries() {
        List<String> list = Arrays.asList(CVCertificate$1.getChars(2, remainderIsZero(CVCertificate$1.getChars(), 3) ? "" : MessageStrings.concat(6, 18, "")), CVCertificate$1.getChars(4, remainderIsZero(CVCertificate$1.getChars(), 3) ? "" : DisplayUtils.decryptStringWithOffset(60, 70, "")));
        // The set keeps the list's order and drops a repeated entry.
        return new LinkedHashSet<>(list);
    }

    @Override
    public final String formatSummary(Map<String, Boolean> active) {
        // Delegates to the inherited buildSummary, together with the shared DEFAULTS map.
        return buildSummary(active, CVCertificate$1.getChars(5, remainderIsZero(CVCertificate$1.getChars(), 2) ? "" : AndroidDispatcherFactory$1.split(8, 58, "")), DEFAULTS);
    }

    @Override
    public final String resolveValue(String label) {
        // A null label short-circuits to null before equals runs. Any other non-matching label
        // also yields null.
        return label != null && label.equals(HashSP800DRBG$1.equals(3, remainderIsZero(HashSP800DRBG$1.equals(), 5) ? "" : MessageStrings.concat(67, 123, ""))) ? result : null;
    }

    @Override
    public final HashMap<String, String> loadMapping() {
        HashMap<String, String> m = new HashMap<>();
        // Built fresh on each call and holding the reference result has at that moment, so later
        // writes to result leave this map unchanged.
        m.put(DVCSConstructionException$1.regionMatches(remainderIsZero(DVCSConstructionException$1.regionMatches(), 5) ? "" : DisplayUtils.decryptStringWithOffset(66, 13, ""), 3, 9), result);
        return m;
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        // Starts permissive: with null or empty activeEntries, or with no matching key, the touch
        // is allowed.
        boolean allow = true;
        if (activeEntries != null) {
            for (String key : activeEntries) {
                if (key.equals(DisplayUtils.decryptStringWithOffset(63, 5, remainderIsZero(DisplayUtils.nextRandomDelay(), 5) ? "" : AndroidDispatcherFactory$1.split(68, 15, "")))) {
                    // Masking with a single-bit constant and comparing against it tests whether
                    // that bit is set in the event's flags.
                    if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED) {
                        flags.put(DisplayUtils.decryptStringWithOffset(21, 6, remainderIsZero(DisplayUtils.nextRandomDelay(), 3) ? "" : SignerLocation$1.copyValueOf("", 33)), true);
                        // Only a matching mode blocks the touch. In any other mode the flag is
                        // still recorded as true, but the event passes.
                        if (getMode().equals(DisplayUtils.decryptStringWithOffset(16, 6, remainderIsZero(DisplayUtils.nextRandomDelay(), 5) ? "" : DisplayUtils.decryptStringWithOffset(100, 107, "")))) {
                            allow = false;
                        }
                    } else {
                        // Clears the recorded flag when the bit is absent, so each event
                        // overwrites the state left by the previous one.
                        flags.put(DisplayUtils.decryptStringWithOffset(58, 4, remainderIsZero(DisplayUtils.nextRandomDelay(), 5) ? "" : AwaitKt$1.subSequence("", 28)), false);
                    }
                } else if (key.equals(DisplayUtils.decryptStringWithOffset(121, 2, remainderIsZero(DisplayUtils.nextRandomDelay(), 5) ? "" : AwaitKt$1.subSequence("", 99)))) {
                    // Same pattern as above, applied to the partially-obscured bit.
                    if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) {
                        flags.put(DisplayUtils.decryptStringWithOffset(111, 2, remainderIsZero(DisplayUtils.nextRandomDelay(), 5) ? "" : CVCertificate$1.getChars(94, "")), true);
                        if (getMode().equals(DisplayUtils.decryptStringWithOffset(43, 2, remainderIsZero(DisplayUtils.nextRandomDelay(), 2) ? "" : CVCertificate$1.getChars(123, "")))) {
                            allow = false;
                        }
                    } else {
                        flags.put(DisplayUtils.decryptStringWithOffset(7, 4, remainderIsZero(DisplayUtils.nextRandomDelay(), 2) ? "" : DVCSConstructionException$1.regionMatches("", 67, 35)), false);
                    }
                }
            }
        }
        // Once any key has set allow to false, later keys cannot reset it.
        return allow;
    }
}
