/*
 * Runs a set of environment checks on the device and hands their results to the RemoteConfig base
 * class, which supplies context, activeEntries and hasEnabled. The constructor passes nine decoded
 * strings to the base class and decodes an initial token. loadDefaults walks activeEntries and
 * maps each key to the boolean result of one check: reflective settings and application-info
 * lookups, a thread CPU timing loop, a background probe thread or a file scan. The token is
 * replaced by onUpdated, and loadMapping and resolveValue read its value at the time they are
 * called. buildDefaults and defaultEntries supply fixed keys to the base class, and formatSummary
 * feeds defaultValues into RemoteConfig.buildSummary.
 */
package app.rootcheck;

import app.text.CryptoHelper;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import streams.LimitedInputStream;
import text.StringTable;
import app.util2.ResponseParser;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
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

/**
 * Runs local checks on the app's runtime environment and reports each active entry as a flag.
 */
public final class EnvironmentChecks extends RemoteConfig {

    /**
     * Built once when the class loads, and passed by formatSummary to RemoteConfig.buildSummary as
     * the defaults map.
     */
    public static final HashMap defaultValues = buildDefaults();
    /**
     * Starts from a decoded value in the constructor and is replaced in onUpdated. loadMapping and
     * resolveValue return whatever value it holds at call time.
     */
    public String token;

    public EnvironmentChecks(Context ctx) {
        // The nine arguments are positional, so their order must match the base constructor. Each
        // argument is ResponseParser.decode applied to a second string, and seedMismatch chooses
        // that second string.
        super(ctx,
                ResponseParser.decode(4, 80,
                        seedMismatch(5)
                                ? DVCSConstructionException$1.regionMatches("", 85, 25)
                                : ""),
                ResponseParser.decode(1, 37,
                        seedMismatch(2)
                                ? CryptoHelper.decryptString(101, 113, "")
                                : ""),
                ResponseParser.decode(4, 121,
                        seedMismatch(4)
                                ? ResponseParser.decode(6, 48, "")
                                : ""),
                ResponseParser.decode(4, 13,
                        seedMismatch(2)
                                ? StringTable.decryptStringWithOffset(50, 14, "")
                                : ""),
                ResponseParser.decode(4, 76,
                        seedMismatch(3)
                                ? MessageStrings.concat(3, 30, "")
                                : ""),
                ResponseParser.decode(4, 48,
                        seedMismatch(5)
                                ? AndroidDispatcherFactory$1.split(42, 30, "")
                                : ""),
                ResponseParser.decode(3, 102,
                        seedMismatch(3)
                                ? SignerLocation$1.copyValueOf("", 6)
                                : ""),
                ResponseParser.decode(3, 28,
                        seedMismatch(4)
                                ? HashSP800DRBG$1.equals(125, "")
                                : ""),
                ResponseParser.decode(5, 58,
                        seedMismatch(5)
                                ? HashSP800DRBG$1.equals(27, "")
                                : ""));
        // Gives the token a value before any onUpdated call, so resolveValue and loadMapping can
        // return it right after construction.
        this.token = ResponseParser.decode(5, 97,
                seedMismatch(2)
                        ? AndroidDispatcherFactory$1.split(110, 50, "")
                        : "");
    }

    // Draws one seed from ResponseParser and tells whether it fails the factor check.
    private static boolean seedMismatch(int factor) {
        // seed * factor % seed is zero whenever the product fits in an int: with seed 7 and factor
        // 5, 35 % 7 is 0, so the result is false and callers take the "" branch. Only a product
        // that wraps past the int range can leave a remainder, and a seed of 0 throws
        // ArithmeticException.
        int seed = ResponseParser.nextRandom();
        return seed * factor % seed != 0;
    }

    /**
     * Maps seven decoded keys to empty strings. Keys that decode to the same text collapse into
     * one HashMap entry, so the map can hold fewer than seven keys.
     */
    public static HashMap buildDefaults() {
        HashMap map = new HashMap();
        int seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(4, seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 52, 17) : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(2, seed * 3 % seed != 0 ? ResponseParser.decode(8, 38, "") : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(4, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(3, "") : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(3, seed * 4 % seed != 0 ? ResponseParser.decode(72, 91, "") : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(5, seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(64, 93, "") : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(3, seed * 2 % seed != 0 ? CryptoHelper.decryptString(113, 52, "") : ""), "");
        seed = CVCertificate$1.getChars();
        map.put(CVCertificate$1.getChars(5, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 4) : ""), "");
        return map;
    }

    @Override
    public final LinkedHashSet defaultEntries() {
        // Fills a fixed array of seven names. The LinkedHashSet keeps the first occurrence of each
        // name in array order and drops duplicates.
        String[] entries = new String[7];
        int seed = SignerLocation$1.copyValueOf();
        entries[0] = SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 38, 46), 3);
        seed = SignerLocation$1.copyValueOf();
        entries[1] = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(13, ""), 5);
        seed = SignerLocation$1.copyValueOf();
        entries[2] = SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 6) : "", 3);
        seed = SignerLocation$1.copyValueOf();
        entries[3] = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 21), 2);
        seed = SignerLocation$1.copyValueOf();
        entries[4] = SignerLocation$1.copyValueOf(seed * 5 % seed != 0 ? ResponseParser.decode(113, 95, "") : "", 3);
        seed = SignerLocation$1.copyValueOf();
        entries[5] = SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 39), 3);
        seed = SignerLocation$1.copyValueOf();
        entries[6] = SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 26), 4);
        List asList = Arrays.asList(entries);
        return new LinkedHashSet(asList);
    }

    @Override
    public final HashMap loadMapping() {
        HashMap map = new HashMap();
        int seed = DVCSConstructionException$1.regionMatches();
        // Produces a single entry that pairs a decoded key with the current token, so a later
        // onUpdated does not change a map that was already returned.
        map.put(DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0 ? CVCertificate$1.getChars(74, "") : "", 3, 33), token);
        return map;
    }

    /**
     * Scans a file line by line for the first line that is longer than the decoded prefix m and
     * starts with it, ignoring case. The rest of that line, after one separator character, is
     * parsed as an integer, and the method returns true only if that integer is positive.
     */
    public static boolean hasTracerEntry() {
        int seed = SignerLocation$1.copyValueOf();
        String m = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(64, ""), 4);
        try {
            int pathSeed = StringTable.nextRandomDelay();
            FileInputStream fis = new FileInputStream(StringTable.decryptStringWithOffset(120, 4, pathSeed * 2 % pathSeed != 0 ? AndroidDispatcherFactory$1.split(49, 31, "") : ""));
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new LimitedInputStream(fis, 16384L)), 1000)) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Worked example: if m is "Key", the line "key:  12" matches. substring(4)
                    // gives "  12", trim gives "12", and 12 > 0 returns true. Integer.decode also
                    // accepts "0x" hex and leading-zero octal. Text that does not parse throws
                    // NumberFormatException, which lands in the catch below.
                    if (line.length() > m.length() && line.substring(0, m.length()).equalsIgnoreCase(m)) {
                        return Integer.decode(line.substring(m.length() + 1).trim()) > 0;
                    }
                }
            }
        } catch (Exception e) {
            // A missing file, a read error or a parse error is logged at WARN, and the method then
            // returns false. The two calls that follow discard their results.
            LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
            int seed1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed1 * 2 % seed1 != 0 ? StringTable.decryptStringWithOffset(77, 91, "") : "", 6);
            int seed2 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed2 * 2 % seed2 == 0 ? "" : ResponseParser.decode(119, 74, ""), 3);
        }
        // Also the result when the file has no matching line.
        return false;
    }

    /**
     * Loads a class by decoded name and calls a static no-argument method on it, reading the
     * result as a boolean. Any failure yields false: a missing class or method, an exception from
     * the call, a null return failing to unbox, or a non-Boolean return failing the cast.
     */
    public static boolean checkReflectiveFlag() {
        boolean result = false;
        try {
            int seed = AndroidDispatcherFactory$1.split();
            Class<?> clazz = Class.forName(AndroidDispatcherFactory$1.split(15, 5, seed * 4 % seed == 0 ? "" : MessageStrings.concat(86, 79, "")));
            seed = AndroidDispatcherFactory$1.split();
            result = (boolean) clazz.getDeclaredMethod(AndroidDispatcherFactory$1.split(22, 6, seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 82, 43) : "")).invoke(null);
        } catch (Exception ignored) {}
        return result;
    }

    /**
     * Gets an object by calling a declared method reflectively on context, so context must be an
     * instance of the first loaded class. It then calls a static (ContentResolver, String, int)
     * method on a second class. That call passes the object as the resolver, a static String field
     * of the second class as the name, and 0 as the fallback. A nonzero result means true, and any
     * exception means false.
     */
    public final boolean isAdbEnabled() {
        boolean result = false;
        try {
            int seed = AndroidDispatcherFactory$1.split();
            Class<?> secureClass = Class.forName(AndroidDispatcherFactory$1.split(56, 1, seed * 3 % seed == 0 ? "" : StringTable.decryptStringWithOffset(29, 115, "")));
            seed = AndroidDispatcherFactory$1.split();
            Object cr = secureClass.getDeclaredMethod(AndroidDispatcherFactory$1.split(48, 4, seed * 3 % seed != 0 ? CryptoHelper.decryptString(69, 47, "") : "")).invoke(context);
            seed = AndroidDispatcherFactory$1.split();
            Class<?> settingsClass = Class.forName(AndroidDispatcherFactory$1.split(68, 1, seed * 4 % seed != 0 ? StringTable.decryptStringWithOffset(52, 104, "") : ""));
            seed = AndroidDispatcherFactory$1.split();
            Method method = settingsClass.getMethod(AndroidDispatcherFactory$1.split(26, 4, seed * 5 % seed != 0 ? CryptoHelper.decryptString(92, 109, "") : ""), ContentResolver.class, String.class, Integer.TYPE);
            seed = AndroidDispatcherFactory$1.split();
            String name = (String) settingsClass.getField(AndroidDispatcherFactory$1.split(92, 6, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(36, 21, ""))).get(null);
            // A null resolver skips the lookup and counts as 0, which gives false.
            int val = cr != null ? ((Integer) method.invoke(null, cr, name, 0)).intValue() : 0;
            result = val != 0;
        } catch (Exception ignored) {}
        return result;
    }

    /**
     * Reads the ApplicationInfo returned by a reflective call on context and reports whether
     * FLAG_DEBUGGABLE is set. Only the four listed exceptions are caught here, so a runtime
     * exception such as ClassCastException reaches loadDefaults and its caller.
     */
    public final boolean isDebuggable() {
        boolean result = false;
        try {
            int seed = AndroidDispatcherFactory$1.split();
            Class<?> appGlobals = Class.forName(AndroidDispatcherFactory$1.split(86, 4, seed * 3 % seed != 0 ? CVCertificate$1.getChars(5, "") : ""));
            seed = AndroidDispatcherFactory$1.split();
            ApplicationInfo ai = (ApplicationInfo) appGlobals.getDeclaredMethod(AndroidDispatcherFactory$1.split(87, 5, seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(106, 90, ""))).invoke(context);
            if (ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) result = true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {}
        return result;
    }

    @Override
    public final LinkedHashMap loadDefaults() {
        // Keeps activeEntries iteration order. Every key gets an entry, and the value stays false
        // when no case matches.
        LinkedHashMap map = new LinkedHashMap();
        for (String key : activeEntries) {
            boolean value = false;
            int seed;
            // keys are matched by hash first, then by their decoded name
            switch (key.hashCode()) {
                // A key whose hash matches a case label but whose text differs from the decoded
                // name falls through with false and runs no check.
                case 64002:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(38, 4, seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 24, 82) : ""))) {
                        value = isAdbEnabled();
                    }
                    break;
                case 64003:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(61, 3, seed * 3 % seed != 0 ? StringTable.decryptStringWithOffset(109, 50, "") : ""))) {
                        value = isDebuggable();
                    }
                    break;
                case 64004:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(124, 1, seed * 2 % seed == 0 ? "" : ResponseParser.decode(15, 12, "")))) {
                        value = checkReflectiveFlag();
                    }
                    break;
                case 64005:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(44, 5, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 79) : ""))) {
                        // this entry is always reported as off
                        value = false;
                    }
                    break;
                case 64006:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(17, 5, seed * 2 % seed == 0 ? "" : StringTable.decryptStringWithOffset(126, 54, "")))) {
                        // Counts only the CPU time of the current thread, so time spent running
                        // other threads during the loop is not counted. The empty
                        // million-iteration loop is the workload being timed.
                        long cpuTimeStart = Debug.threadCpuTimeNanos();
                        for (int i = 0; i < 1000000; i++) {
                        }
                        long cpuTimeEnd = Debug.threadCpuTimeNanos();
                        // on when the busy loop took at least 50 ms of thread CPU time
                        value = (cpuTimeEnd - cpuTimeStart) >= 50000000L;
                    }
                    break;
                case 64007:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(6, 4, seed * 3 % seed == 0 ? "" : CryptoHelper.decryptString(63, 60, "")))) {
                        // Starts the probe and polls its done field. The probe thread is not
                        // stopped or joined, so it can keep running after this loop gives up.
                        ProbeThread thread = new ProbeThread();
                        thread.start();
                        long now = Calendar.getInstance().getTimeInMillis() / 1000L;
                        boolean detected = false;
                        // waits up to about one second for the probe to finish
                        while (Calendar.getInstance().getTimeInMillis() / 1000L - now <= 1L) {
                            if (thread.done) {
                                detected = true;
                                break;
                            }
                        }
                        value = detected;
                    }
                    break;
                case 64008:
                    seed = StringTable.nextRandomDelay();
                    if (key.equals(StringTable.decryptStringWithOffset(23, 5, seed * 2 % seed == 0 ? "" : StringTable.decryptStringWithOffset(70, 35, "")))) {
                        try {
                            // hasTracerEntry already catches its own exceptions. This try only
                            // guards against anything that still escapes.
                            value = hasTracerEntry();
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                default:
                    break;
            }
            // A key that repeats in activeEntries is evaluated again, and the later result
            // overwrites the earlier one.
            map.put(key, value);
        }
        return map;
    }

    @Override
    public final String resolveValue(String key) {
        // A null key, or any key other than the one decoded name, gives null. That name returns
        // the current token.
        if (key != null) {
            int seed = CVCertificate$1.getChars();
            if (key.equals(CVCertificate$1.getChars(3, seed * 5 % seed != 0 ? CVCertificate$1.getChars(77, "") : ""))) return token;
        }
        return null;
    }

    @Override
    public final void onUpdated() {
        // hasEnabled, inherited from RemoteConfig, chooses which of two decoded strings becomes
        // the new token.
        if (hasEnabled) {
            int seed = DVCSConstructionException$1.regionMatches();
            token = DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 34), 3, 87);
        } else {
            int seed = DVCSConstructionException$1.regionMatches();
            token = DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0 ? ResponseParser.decode(98, 92, "") : "", 2, 47);
        }
    }

    @Override
    public final String formatSummary(Map<String, Boolean> setValues) {
        int seed = SignerLocation$1.copyValueOf();
        // Passes the caller's flag values, a decoded string and the static defaultValues map to
        // the shared RemoteConfig builder.
        return RemoteConfig.buildSummary(setValues,
                SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 82), 3),
                defaultValues);
    }

    /**
     * Sets done only if the reflective call returns normally. loadDefaults polls that field from
     * another thread to decide its result.
     */
    public static final class ProbeThread extends Thread {
        public boolean done = false;

        @Override
        public final void run() {
            try {
                Class<?> target = Class.forName(ResponseParser.decode(3, 98, seedMismatch(3) ? AndroidDispatcherFactory$1.split(80, 53, "") : ""));
                target.getDeclaredMethod(ResponseParser.decode(5, 46, seedMismatch(5) ? AndroidDispatcherFactory$1.split(116, 111, "") : ""))
                        .invoke(null);
                done = true;
            } catch (Exception e) {
                // A missing class or method, or an exception from the call, is logged at INFO and
                // leaves done false, so the caller reports false once its wait ends.
                LogRouter.INSTANCE.onError(e, LogLevel2.INFO);
            }
        }
    }

}
