/*
 * Runs a set of named detection probes and reports one boolean per probe name, as a RemoteConfig
 * subclass. The constructor passes nine decoded strings to the parent and sets configValue, and
 * defaultEntries supplies the probe names. loadDefaults walks the inherited activeEntries, maps
 * each name to a probe method (package scan, service scan, stack inspection, native-method scan,
 * mapped-library scan) and records that probe's result. formatSummary, loadMapping and
 * resolveValue hand the results and configValue back to the parent, while onUpdated replaces
 * configValue according to the inherited hasEnabled flag. Every name compared against comes from a
 * helper decode call keyed by small integers.
 */
package app.rootcheck;

import app.callback8.LogLevel2;
import streams.LimitedInputStream;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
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
 * Extends RemoteConfig, which supplies the context, activeEntries, hasEnabled and buildSummary
 * used below; the overrides here provide the names, the mapping and the probe logic.
 */
public final class RootDetector extends RemoteConfig {

    /**
     * Built once when the class is initialised and shared by all instances; it is only read, by
     * formatSummary, which passes it to buildSummary.
     */
    public static final HashMap<String, String> probeKeys = buildProbeMap();

    /**
     * Holds one decoded string. The constructor sets it and onUpdated replaces it; loadMapping and
     * resolveValue return whichever of those two writes came last.
     */
    public String configValue;

    /**
     * Each put fetches a seed and uses the seed test to pick which string goes to the decoder.
     * With seed 7 and factor 5, 35 % 7 is 0, so the operand for the zero case is used. Equal
     * decoded keys overwrite one another, so the map can hold fewer than seven entries. A seed of
     * 0 makes the remainder throw ArithmeticException, which would fail class initialisation.
     */
    public static HashMap<String, String> buildProbeMap() {
        HashMap<String, String> map = new HashMap<>();
        // A fresh seed is read before every put rather than once, so each condition is tested
        // against its own value.
        int seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
                : SignerLocation$1.copyValueOf("", 89), 1), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 3 % seed != 0
                ? CVCertificate$1.getChars(81, "") : "", 2), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 5 % seed != 0
                ? DisplayUtils.decryptStringWithOffset(37, 32, "") : "", 6), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
                : SignerLocation$1.copyValueOf("", 125), 2), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 3 % seed != 0
                ? AndroidDispatcherFactory$1.split(35, 126, "") : "", 4), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 3 % seed != 0
                ? ResponseParser.decode(28, 40, "") : "", 5), "");
        seed = AwaitKt$1.subSequence();
        map.put(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 96, 27), 4), "");
        return map;
    }

    /**
     * Each of the nine parent arguments is decoded by CryptoHelper with a different key pair;
     * their order is set by the RemoteConfig constructor, so reordering them changes what the
     * parent receives.
     */
    public RootDetector(Context context) {
        super(context,
                CryptoHelper.decryptString(7, 4, seedGuard(5) ? MessageStrings.concat(99, 123, "") : ""),
                CryptoHelper.decryptString(22, 2, seedGuard(4) ? AndroidDispatcherFactory$1.split(49, 99, "") : ""),
                CryptoHelper.decryptString(31, 2, seedGuard(2) ? HashSP800DRBG$1.equals(99, "") : ""),
                CryptoHelper.decryptString(64, 3, seedGuard(3) ? DisplayUtils.decryptStringWithOffset(86, 115, "") : ""),
                CryptoHelper.decryptString(121, 2, seedGuard(4) ? CVCertificate$1.getChars(35, "") : ""),
                CryptoHelper.decryptString(4, 2, seedGuard(3) ? SignerLocation$1.copyValueOf("", 16) : ""),
                CryptoHelper.decryptString(56, 2, seedGuard(5) ? CryptoHelper.decryptString(98, 91, "") : ""),
                CryptoHelper.decryptString(1, 2, seedGuard(5) ? DisplayUtils.decryptStringWithOffset(41, 59, "") : ""),
                CryptoHelper.decryptString(62, 2, seedGuard(3) ? SignerLocation$1.copyValueOf("", 98) : ""));
        // configValue is assigned only after super returns, so any parent constructor code that
        // reads it sees null.
        int seed = CryptoHelper.getSeed();
        configValue = CryptoHelper.decryptString(95, 3,
                seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 51, 54));
    }

    /** Fetches a fresh seed and reports whether it fails the multiple check for the given factor. */
    private static boolean seedGuard(int factor) {
        // Example: seed 6 with factor 4 gives 24 % 6 = 0, so the guard returns false and the
        // caller takes the second operand of its conditional. Large seeds can overflow the
        // product: 1,000,000,000 × 3 wraps to -1,294,967,296, whose remainder is -294,967,296, so
        // the guard returns true. A seed of 0 throws ArithmeticException.
        int seed = CryptoHelper.getSeed();
        return seed * factor % seed != 0;
    }

    @Override
    public final LinkedHashSet<String> defaultEntries() {
        // Seven names are decoded into a fixed array; the LinkedHashSet keeps their array order
        // and drops any repeated name.
        String[] entries = new String[7];
        int seed = AndroidDispatcherFactory$1.split();
        entries[0] = AndroidDispatcherFactory$1.split(55, 5,
                seed * 4 % seed == 0 ? "" : ResponseParser.decode(83, 102, ""));
        seed = AndroidDispatcherFactory$1.split();
        entries[1] = AndroidDispatcherFactory$1.split(84, 2,
                seed * 4 % seed != 0 ? MessageStrings.concat(9, 73, "") : "");
        seed = AndroidDispatcherFactory$1.split();
        entries[2] = AndroidDispatcherFactory$1.split(30, 2,
                seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(54, 103, "") : "");
        seed = AndroidDispatcherFactory$1.split();
        entries[3] = AndroidDispatcherFactory$1.split(118, 5,
                seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(64, ""));
        seed = AndroidDispatcherFactory$1.split();
        entries[4] = AndroidDispatcherFactory$1.split(73, 5,
                seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 46) : "");
        seed = AndroidDispatcherFactory$1.split();
        entries[5] = AndroidDispatcherFactory$1.split(45, 6,
                seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(35, 6, "") : "");
        seed = AndroidDispatcherFactory$1.split();
        entries[6] = AndroidDispatcherFactory$1.split(65, 4,
                seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 105, 99) : "");
        List<String> list = Arrays.asList(entries);
        return new LinkedHashSet<>(list);
    }

    @Override
    public final HashMap<String, String> loadMapping() {
        // The single key maps to configValue as read at call time, so a call made after onUpdated
        // returns the updated value.
        HashMap<String, String> map = new HashMap<>();
        int seed = SignerLocation$1.copyValueOf();
        map.put(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
                : ResponseParser.decode(16, 91, ""), 5), configValue);
        return map;
    }

    @Override
    public final void onUpdated() {
        String fallback;
        int index;
        // hasEnabled comes from RemoteConfig. True selects decoder index 2 and false selects index
        // 3, and the chosen string replaces configValue.
        if (hasEnabled) {
            int seed = CVCertificate$1.getChars();
            fallback = seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(40, 35, "") : "";
            index = 2;
        } else {
            int seed = CVCertificate$1.getChars();
            fallback = seed * 4 % seed != 0 ? CVCertificate$1.getChars(79, "") : "";
            index = 3;
        }
        configValue = CVCertificate$1.getChars(index, fallback);
    }

    @Override
    public final LinkedHashMap<String, Boolean> loadDefaults() {
        // LinkedHashMap keeps the results in the iteration order of activeEntries.
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (String entry : activeEntries) {
            boolean detected = false;
            // The starting value 2 survives only when the 64004 case matches, because that case
            // breaks without assigning. A failed equals in any case, or an unknown hash, sets -1.
            int check = 2;
            // Dispatch is two-step: hashCode selects a case, then equals against the decoded name
            // confirms it, because different strings can share a hash code. The seven cases use
            // the consecutive hash values 64002 to 64008.
            switch (entry.hashCode()) {
                case 64002: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0
                            ? "" : ResponseParser.decode(61, 39, ""), 3, 10))) {
                        check = 0;
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64003: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0
                            ? "" : HashSP800DRBG$1.equals(35, ""), 2, 50))) {
                        check = 1;
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64004: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0
                            ? DVCSConstructionException$1.regionMatches("", 21, 6) : "", 5, 4))) {
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64005: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0
                            ? SignerLocation$1.copyValueOf("", 74) : "", 5, 56))) {
                        check = 3;
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64006: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0
                            ? CVCertificate$1.getChars(113, "") : "", 4, 50))) {
                        check = 4;
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64007: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0
                            ? "" : DVCSConstructionException$1.regionMatches("", 48, 68), 4, 111))) {
                        check = 5;
                        break;
                    }
                    check = -1;
                    break;
                }
                case 64008: {
                    int seed = DVCSConstructionException$1.regionMatches();
                    if (entry.equals(DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0
                            ? SignerLocation$1.copyValueOf("", 19) : "", 4, 64))) {
                        check = 6;
                        break;
                    }
                    check = -1;
                    break;
                }
                default:
                    check = -1;
                    break;
            }
            // Index 0 checks installed packages, 1 running services, 3 stack frames, 4 native
            // methods and 5 mapped libraries. Any other index, including 2, 6 and -1, leaves
            // detected false.
            switch (check) {
                case 0:
                    detected = hasSuperUserApp();
                    break;
                case 1:
                    detected = hasRunningServices();
                    break;
                case 3:
                    // Capture the current stack so its frames can be inspected.
                    try {
                        // The main looper thread's stack is checked as well as the current one.
                        // The two differ when loadDefaults runs off the main thread, and a hit in
                        // either stack sets detected.
                        throw new Exception();
                    } catch (Exception e) {
                        if (isInXposedStack(e.getStackTrace())
                                || isInXposedStack(Looper.getMainLooper().getThread().getStackTrace())) {
                            detected = true;
                        }
                    }
                    break;
                case 4:
                    detected = hasNativeHookClass();
                    break;
                case 5:
                    detected = scanProcMaps();
                    break;
                default:
                    break;
            }
            // Every entry gets a result, even an unmatched one, so the map holds one key per
            // distinct active entry.
            result.put(entry, detected);
        }
        return result;
    }

    @Override
    public final String formatSummary(Map<String, Boolean> results) {
        // The decoded label and probeKeys are passed along with the caller's results; how they are
        // combined is decided by buildSummary in RemoteConfig.
        int seed = DVCSConstructionException$1.regionMatches();
        return buildSummary(results,
                DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0 ? ""
                        : CVCertificate$1.getChars(45, ""), 1, 97), probeKeys);
    }

    @Override
    public final String resolveValue(String requirementKey) {
        // A null key and any key other than the one decoded name both give null; only a match
        // returns configValue.
        if (requirementKey != null) {
            int seed = DisplayUtils.getSeed();
            if (requirementKey.equals(DisplayUtils.decryptStringWithOffset(121, 5,
                    seed * 3 % seed != 0 ? MessageStrings.concat(70, 111, "") : ""))) {
                return configValue;
            }
        }
        return null;
    }

    public final boolean hasSuperUserApp() {
        // A Context method is looked up by decoded name and invoked on context to obtain the
        // PackageManager. A PackageManager method taking one int is then called with 128, and its
        // result is cast to a list of ApplicationInfo. Any failure, including a wrong decoded name
        // or a cast error, is swallowed and the method returns false.
        try {
            int seed = CVCertificate$1.getChars();
            Class<?> contextClass = Class.forName(CVCertificate$1.getChars(5,
                    seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 72)));
            seed = CVCertificate$1.getChars();
            PackageManager pm = (PackageManager) contextClass.getDeclaredMethod(CVCertificate$1.getChars(4,
                    seed * 3 % seed != 0 ? DisplayUtils.decryptStringWithOffset(114, 12, "") : "")).invoke(context);
            seed = CVCertificate$1.getChars();
            Class<?> pmClass = Class.forName(CVCertificate$1.getChars(5,
                    seed * 5 % seed != 0 ? CVCertificate$1.getChars(32, "") : ""));
            seed = CVCertificate$1.getChars();
            for (ApplicationInfo info : (List<ApplicationInfo>) pmClass.getDeclaredMethod(CVCertificate$1.getChars(2,
                    seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(63, "")), int.class)
                    .invoke(pm, 128)) {
                String packageName = info.packageName;
                seed = CVCertificate$1.getChars();
                // Each package name is compared with two decoded names; the first match returns
                // true, so later packages are not examined.
                if (packageName.equals(CVCertificate$1.getChars(4,
                        seed * 5 % seed != 0 ? CryptoHelper.decryptString(81, 98, "") : ""))) {
                    return true;
                }
                String otherPackageName = info.packageName;
                seed = CVCertificate$1.getChars();
                if (otherPackageName.equals(CVCertificate$1.getChars(5,
                        seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(77, "")))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Scans frames in order and returns true as soon as one rule matches. The first rule needs the
     * same class name twice: matchCount is incremented only when the name matches, because &&
     * short-circuits. With frames A, B, A the count reaches 2 on the third frame. Each of the
     * other three rules needs a class name and a method name to match in the same frame. An empty
     * array returns false.
     */
    public static boolean isInXposedStack(StackTraceElement[] stack) {
        int matchCount = 0;
        for (StackTraceElement frame : stack) {
            String className = frame.getClassName();
            int seed = AndroidDispatcherFactory$1.split();
            if (className.equals(AndroidDispatcherFactory$1.split(57, 6,
                    seed * 4 % seed == 0 ? "" : CryptoHelper.decryptString(15, 81, "")))
                    && ++matchCount == 2) {
                return true;
            }
            className = frame.getClassName();
            seed = AndroidDispatcherFactory$1.split();
            if (className.equals(AndroidDispatcherFactory$1.split(74, 3,
                    seed * 5 % seed == 0 ? "" : ResponseParser.decode(91, 45, "")))) {
                String methodName = frame.getMethodName();
                seed = AndroidDispatcherFactory$1.split();
                if (methodName.equals(AndroidDispatcherFactory$1.split(53, 2,
                        seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 26, 96)))) {
                    return true;
                }
            }
            className = frame.getClassName();
            seed = AndroidDispatcherFactory$1.split();
            if (className.equals(AndroidDispatcherFactory$1.split(27, 5,
                    seed * 2 % seed != 0 ? CryptoHelper.decryptString(89, 23, "") : ""))) {
                String methodName = frame.getMethodName();
                seed = AndroidDispatcherFactory$1.split();
                if (methodName.equals(AndroidDispatcherFactory$1.split(81, 4,
                        seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(21, 75, "") : ""))) {
                    return true;
                }
            }
            className = frame.getClassName();
            seed = AndroidDispatcherFactory$1.split();
            if (className.equals(AndroidDispatcherFactory$1.split(23, 4,
                    seed * 5 % seed == 0 ? "" : CryptoHelper.decryptString(30, 94, "")))) {
                String methodName = frame.getMethodName();
                seed = AndroidDispatcherFactory$1.split();
                if (methodName.equals(AndroidDispatcherFactory$1.split(12, 2,
                        seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 2)))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasRunningServices() {
        boolean detected = false;
        // Runs only below API level 26; on 26 and above the scan is skipped and false is returned.
        if (Build.VERSION.SDK_INT < 26) {
            String processName = null;
            List<?> services = null;
            // A Context method taking a String is invoked with a decoded name to obtain the
            // ActivityManager. An ActivityManager method taking an int is then called with 300 to
            // get the list. Only the four reflective exceptions are caught, and any of them leaves
            // services null, giving false.
            try {
                int seed = CryptoHelper.getSeed();
                Class<?> contextClass = Class.forName(CryptoHelper.decryptString(90, 2,
                        seed * 2 % seed != 0 ? MessageStrings.concat(89, 118, "") : ""));
                seed = CryptoHelper.getSeed();
                Method getService = contextClass.getDeclaredMethod(CryptoHelper.decryptString(29, 1,
                        seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(47, "")), String.class);
                Context appContext = context;
                seed = CryptoHelper.getSeed();
                ActivityManager am = (ActivityManager) getService.invoke(appContext,
                        CryptoHelper.decryptString(50, 4, seed * 3 % seed != 0 ? MessageStrings.concat(30, 94, "") : ""));
                seed = CryptoHelper.getSeed();
                Class<?> amClass = Class.forName(CryptoHelper.decryptString(56, 4,
                        seed * 5 % seed == 0 ? "" : MessageStrings.concat(10, 17, "")));
                seed = CryptoHelper.getSeed();
                services = (List<?>) amClass.getDeclaredMethod(CryptoHelper.decryptString(116, 6,
                        seed * 5 % seed != 0 ? ResponseParser.decode(35, 83, "") : ""), int.class)
                        .invoke(am, 300);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
            if (services != null) {
                // Every element is read with no early exit, and detected only ever changes from
                // false to true. processName is declared outside the loop, so when a field read
                // fails the previous element's name is tested again.
                for (int index = 0; index < services.size(); index++) {
                    try {
                        Class<?> serviceClass = services.get(index).getClass();
                        int seed = CryptoHelper.getSeed();
                        // The field is looked up on each element's runtime class and read
                        // reflectively. The result is cast to String, and a ClassCastException
                        // from that cast is not among the caught types.
                        processName = (String) serviceClass.getDeclaredField(CryptoHelper.decryptString(74, 2,
                                seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 63)))
                                .get(services.get(index));
                    } catch (NoSuchFieldException | IllegalAccessException ignored) {
                    }
                    if (processName != null) {
                        int seed = CryptoHelper.getSeed();
                        // The test is a substring match, not equality, so any process name
                        // containing the decoded text counts.
                        if (processName.contains(CryptoHelper.decryptString(86, 4,
                                seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(3, "") : ""))) {
                            detected = true;
                        }
                    }
                }
            }
        }
        return detected;
    }

    public final boolean scanProcMaps() {
        // Declared outside the try so that finally can close it; it stays null when a failure
        // happens before the file is opened.
        BufferedReader reader = null;
        try {
            HashSet<String> libs = new HashSet<>();
            int seed = CryptoHelper.getSeed();
            Class<?> contextClass = Class.forName(CryptoHelper.decryptString(78, 4,
                    seed * 4 % seed == 0 ? "" : MessageStrings.concat(3, 50, "")));
            seed = CryptoHelper.getSeed();
            Method getDir = contextClass.getDeclaredMethod(CryptoHelper.decryptString(55, 4,
                    seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(83, "")));
            // The file path is built from a decoded prefix, the string returned by a reflective
            // Context method and a decoded suffix, so changing either decoded part changes which
            // file is read.
            StringBuilder builder = new StringBuilder();
            seed = CryptoHelper.getSeed();
            builder.append(CryptoHelper.decryptString(112, 3,
                            seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 101)))
                    .append((String) getDir.invoke(context));
            seed = CryptoHelper.getSeed();
            String mapsPath = builder.append(CryptoHelper.decryptString(103, 4,
                    seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(55, "") : "")).toString();
            // LimitedInputStream wraps the file with a limit of 8388608 bytes, which is 8 × 1024 ×
            // 1024.
            reader = new BufferedReader(new InputStreamReader(new LimitedInputStream(new FileInputStream(mapsPath),
                    8388608L)));
            String line;
            // Only lines ending in one of two decoded suffixes are kept, and for each the text
            // after the last space is stored. For "a b c/x", lastIndexOf finds the space before
            // "c/x" and that token is added. A line with no space gives -1 + 1 = 0 and is stored
            // whole. The set drops duplicates.
            while ((line = reader.readLine()) != null) {
                seed = CryptoHelper.getSeed();
                if (!line.endsWith(CryptoHelper.decryptString(37, 3,
                        seed * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(69, 120, "")))) {
                    seed = CryptoHelper.getSeed();
                    if (!line.endsWith(CryptoHelper.decryptString(98, 5,
                            seed * 2 % seed != 0 ? DisplayUtils.decryptStringWithOffset(108, 58, "") : ""))) {
                        continue;
                    }
                }
                libs.add(line.substring(line.lastIndexOf(" ") + 1));
            }
            // Each stored name is tested for three decoded substrings, and the first hit returns
            // true.
            for (String lib : libs) {
                seed = CryptoHelper.getSeed();
                if (lib.contains(CryptoHelper.decryptString(104, 5,
                        seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(95, "")))) {
                    return true;
                }
                seed = CryptoHelper.getSeed();
                if (lib.contains(CryptoHelper.decryptString(21, 5,
                        seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(35, "")))) {
                    return true;
                }
                seed = CryptoHelper.getSeed();
                if (lib.contains(CryptoHelper.decryptString(82, 2,
                        seed * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(122, 29, "")))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = CryptoHelper.getSeed();
            CryptoHelper.decryptString(107, 2, seed * 4 % seed == 0 ? "" : CryptoHelper.decryptString(51, 69, ""));
            seed = CryptoHelper.getSeed();
            CryptoHelper.decryptString(80, 5, seed * 4 % seed == 0 ? "" : ResponseParser.decode(33, 108, ""));
            return false;
        } finally {
            // The reader is closed on every path; a failure to close is logged and does not change
            // the returned value.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    int seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(34, 5,
                            seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(32, 57, "") : "");
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(109, 4,
                            seed * 3 % seed == 0 ? "" : ResponseParser.decode(62, 88, ""));
                }
            }
        }
    }

    public final boolean hasNativeHookClass() {
        // The set stays empty on API 26 and above, so the class loop below does nothing and the
        // method returns false.
        HashSet<String> loadedClasses = new HashSet<>();
        if (Build.VERSION.SDK_INT < 26) {
            try {
                int seed = CryptoHelper.getSeed();
                Class<?> contextClass = Class.forName(CryptoHelper.decryptString(63, 2,
                        seed * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(111, 46, "")));
                seed = CryptoHelper.getSeed();
                // The path string comes from a reflective Context method and is opened as a
                // DexFile. Its entries are class names, and they are all collected before the file
                // is closed.
                Method getApk = contextClass.getDeclaredMethod(CryptoHelper.decryptString(99, 4,
                        seed * 2 % seed != 0 ? CryptoHelper.decryptString(2, 91, "") : ""));
                DexFile dex = new DexFile((String) getApk.invoke(context));
                Enumeration<String> enumeration = dex.entries();
                while (enumeration.hasMoreElements()) {
                    loadedClasses.add(enumeration.nextElement());
                }
                dex.close();
            } catch (Exception e) {
                // A failure here is logged, and the scan below still runs over whatever names were
                // collected before it.
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int seed = CryptoHelper.getSeed();
                CryptoHelper.decryptString(102, 4, seed * 3 % seed != 0 ? CryptoHelper.decryptString(68, 47, "") : "");
                seed = CryptoHelper.getSeed();
                CryptoHelper.decryptString(72, 4,
                        seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(89, 121, ""));
            }
        }

        for (String className : loadedClasses) {
            int seed = CryptoHelper.getSeed();
            // Only names starting with the decoded prefix are loaded. Class.forName also
            // initialises the class, so its static initialiser runs. One declared native method is
            // enough to return true.
            if (className.startsWith(CryptoHelper.decryptString(126, 3,
                    seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(37, "") : ""))) {
                try {
                    for (Method method : Class.forName(className).getDeclaredMethods()) {
                        if (Modifier.isNative(method.getModifiers())) {
                            method.toString();
                            return true;
                        }
                    }
                } catch (Exception e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(55, 1,
                            seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(93, "") : "");
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(54, 3,
                            seed * 3 % seed == 0 ? "" : ResponseParser.decode(78, 31, ""));
                } catch (NoClassDefFoundError e) {
                    // NoClassDefFoundError and ExceptionInInitializerError are Errors, not
                    // Exceptions, so the first handler cannot catch them. Like that handler, each
                    // one logs at WARNING and lets the loop go on to the next name.
                    LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(109, 4,
                            seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(120, ""));
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(4, 5,
                            seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 118) : "");
                } catch (ExceptionInInitializerError e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(88, 3,
                            seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 5) : "");
                    seed = CryptoHelper.getSeed();
                    CryptoHelper.decryptString(33, 6,
                            seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 80));
                }
            }
        }
        // Reached when no prefixed class declares a native method, when none could be loaded, or
        // when the API level skipped the collection step.
        return false;
    }
}
