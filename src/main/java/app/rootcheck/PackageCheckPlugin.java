/*
 * Reports whether any configured package name is installed, as a single Boolean entry in the map
 * that loadDefaults returns. loadDefaults trims the configured entries and adds them to the shared
 * PackageScanner instance. It then runs a ScanTask on a new thread and polls a shared list every
 * 100 ms until the first result arrives. If that result is false and at least one name was
 * configured, it lists installed packages through reflection and looks for a name match. The value
 * field is set by the constructor and onUpdated, and is read back by resolveValue and loadMapping.
 */
package app.rootcheck;

import app.util2.ResponseParser;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

import app.ui.DisplayUtils;
import app.text.CryptoHelper;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.packagescan.PackageScanner;
import app.packagescan.ScanTask;

/**
 * Checks whether any of the configured packages is installed, first through the
 * package scanner and, if that finds nothing, by listing the installed packages.
 */
public final class PackageCheckPlugin extends RemoteConfig {

    /**
     * Holds one entry, built once when the class loads, and is passed to RemoteConfig.buildSummary
     * by formatSummary as its defaults.
     */
    public static final HashMap<String, String> SUMMARY_DEFAULTS = new HashMap<>();
    static {
        int seed = AndroidDispatcherFactory$1.split();
        SUMMARY_DEFAULTS.put(AndroidDispatcherFactory$1.split(15, 4, seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 119)), "");
    }

    /**
     * Replaced on every onUpdated call; resolveValue and loadMapping return whatever it holds at
     * that moment.
     */
    public String value;

    public PackageCheckPlugin(Context context) {
        // A super call must be the first statement, so the nine superclass arguments are computed
        // in the static superArguments before delegating to the private constructor.
        this(context, superArguments());
        int seed = MessageStrings.concat();
        value = MessageStrings.concat(12, 1, seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 81));
    }

    private PackageCheckPlugin(Context context, String[] args) {
        // Reads indexes 0 to 8, so the array must hold at least nine strings; superArguments
        // always returns exactly nine.
        super(context, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);
    }

    // Builds the superclass constructor arguments in their original evaluation order.
    private static String[] superArguments() {
        int seed = MessageStrings.concat();
        String s0 = MessageStrings.concat(61, 2, seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(101, 69, ""));
        seed = MessageStrings.concat();
        String s1 = MessageStrings.concat(12, 3, seed * 2 % seed != 0 ? MessageStrings.concat(76, 89, "") : "");
        seed = MessageStrings.concat();
        String s2 = MessageStrings.concat(27, 5, seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(78, ""));
        seed = MessageStrings.concat();
        String s3 = MessageStrings.concat(103, 6, seed * 5 % seed != 0 ? MessageStrings.concat(17, 9, "") : "");
        seed = MessageStrings.concat();
        String s4 = MessageStrings.concat(34, 5, seed * 3 % seed != 0 ? ResponseParser.decode(5, 67, "") : "");
        seed = MessageStrings.concat();
        String s5 = MessageStrings.concat(117, 4, seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 124));
        seed = MessageStrings.concat();
        String s6 = MessageStrings.concat(43, 2, seed * 3 % seed != 0 ? DisplayUtils.decryptStringWithOffset(10, 22, "") : "");
        seed = MessageStrings.concat();
        String s7 = MessageStrings.concat(106, 3, seed * 3 % seed != 0 ? CryptoHelper.decryptString(92, 10, "") : "");
        seed = MessageStrings.concat();
        String s8 = MessageStrings.concat(39, 4, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 76));
        return new String[] { s0, s1, s2, s3, s4, s5, s6, s7, s8 };
    }

    @Override
    public final LinkedHashMap<String, Boolean> loadDefaults() {
        // Receives exactly one entry, the detection result, just before it is returned.
        LinkedHashMap<String, Boolean> linkedHashMap = new LinkedHashMap<>();

        // Blank or whitespace-only entries are dropped and the others are trimmed, so " com.a "
        // becomes "com.a"; duplicates are kept.
        ArrayList<String> trimmed = new ArrayList<>();
        for (String entry : this.entries) {
            String name = entry.trim();
            if (!name.isEmpty()) {
                trimmed.add(name);
            }
        }
        ArrayList<String> packages = new ArrayList<>(trimmed);

        boolean detected;
        // Shared with the scan thread through ItemHolder, and also used as the lock in the wait
        // loop below.
        ArrayList<Boolean> result = new ArrayList<>();

        Context context = this.context;
        // Without a context neither the scanner nor the package listing can run, so the method
        // throws IllegalArgumentException instead of returning a map.
        if (context == null) {
            String[] defaultPackages = PackageScanner.defaultPackages;
            int check = CryptoHelper.randomInRange();
            throw new IllegalArgumentException(CryptoHelper.decryptString(121, 2, check * 5 % check != 0 ? CryptoHelper.decryptString(67, 36, "") : ""));
        }
        // The scanner is created lazily from the application context and reused by every later
        // call.
        if (PackageScanner.instance == null) {
            PackageScanner.instance = new PackageScanner(context.getApplicationContext());
        }
        PackageScanner packageScanner = PackageScanner.instance;
        packageScanner.active = true;
        packageScanner.running = true;
        // Names already present are skipped, so repeated calls do not add the same package twice
        // to the scanner's list.
        for (String packageName : packages) {
            if (!packageScanner.packageNames.contains(packageName)) {
                packageScanner.packageNames.add(packageName);
            }
        }
        ItemHolder itemHolder = new ItemHolder(result);
        new Thread(new ScanTask(packageScanner, itemHolder)).start();
        // Wait until the scan thread has delivered its result.
        try {
            while (true) {
                // The size check runs under the list's monitor, while the sleep happens outside
                // it, so the lock is not held for the 100 ms pause.
                synchronized (result) {
                    if (result.size() != 0) {
                        break;
                    }
                }
                Thread.sleep(100L);
            }
            // Only the first element counts; anything added later is ignored.
            detected = result.get(0);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            detected = false;
        }
        if (!detected) {
            // The fallback only runs when the scanner reported false and the trimmed list has at
            // least one name; an empty list leaves the result false.
            if (packages.size() > 0) {
                try {
                    int classSeed = SignerLocation$1.copyValueOf();
                    // The class and method names are computed at run time; the no-argument method
                    // found here is invoked on the context and its result is cast to
                    // PackageManager.
                    Class<?> clazz = Class.forName(SignerLocation$1.copyValueOf(classSeed * 3 % classSeed == 0 ? "" : AwaitKt$1.subSequence("", 86), 4));
                    int getterSeed = SignerLocation$1.copyValueOf();
                    PackageManager packageManager = (PackageManager)clazz.getDeclaredMethod(SignerLocation$1.copyValueOf( getterSeed * 2 % getterSeed != 0 ? ResponseParser.decode(108, 90, "") : "", 3), new Class[0]).invoke(context, new Object[0]);
                    int managerSeed = SignerLocation$1.copyValueOf();
                    clazz = Class.forName(SignerLocation$1.copyValueOf( managerSeed * 3 % managerSeed == 0 ? "" : ResponseParser.decode(25, 44, ""), 3));
                    int listSeed = SignerLocation$1.copyValueOf();
                    // This looks up a method that takes one int on the second class and calls it
                    // on the package manager with the argument 5. The returned list is walked as
                    // PackageInfo items.
                    Iterator<PackageInfo> iterator2 = ((List<PackageInfo>)clazz.getDeclaredMethod(SignerLocation$1.copyValueOf( listSeed * 5 % listSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 19), 3), new Class[]{ int.class }).invoke(packageManager, new Object[]{ Integer.valueOf(5) })).iterator();
                    while (iterator2.hasNext()) {
                        // Matching is exact on the package name against the trimmed list, and the
                        // loop stops at the first hit.
                        if (packages.contains(((PackageInfo)iterator2.next()).packageName)) {
                            detected = true;
                            break;
                        }
                    }
                } catch (Exception exception) {
                    // A reflection failure is logged at WARNING level and detected stays false;
                    // the two calls after it have their results discarded.
                    LogRouter.INSTANCE.onError(exception, LogLevel2.WARNING);
                    int seed = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 6) : "", 5);
                    int seed2 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed2 * 2 % seed2 != 0 ? AndroidDispatcherFactory$1.split(77, 92, "") : "", 6);
                }
            }
        }

        int keySeed = AndroidDispatcherFactory$1.split();
        // The result is stored under this single computed key, so the map always has exactly one
        // entry.
        String key = AndroidDispatcherFactory$1.split(88, 4, keySeed * 2 % keySeed != 0 ? MessageStrings.concat(49, 74, "") : "");
        linkedHashMap.put(key, detected);
        return linkedHashMap;
    }

    @Override
    public final String resolveValue(final String str) {
        // A null key, or any key except the one computed below, yields null.
        if (str != null) {
            int seed = HashSP800DRBG$1.equals();
            if (str.equals(HashSP800DRBG$1.equals(5, seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(38, 69, "")))) {
                return this.value;
            }
        }
        return null;
    }

    @Override
    public final HashMap<String, String> loadMapping() {
        HashMap<String, String> hashMap = new HashMap<>();
        int seed = HashSP800DRBG$1.equals();
        // Exposes the current value under one computed key, which makes it the mapping's only
        // entry.
        hashMap.put(HashSP800DRBG$1.equals(2, seed * 5 % seed != 0 ? CVCertificate$1.getChars(66, "") : ""), this.value);
        return hashMap;
    }

    @Override
    public final void onUpdated() {
        String fallback;
        int offset;
        int length;
        // The hasEnabled flag picks one of two argument sets, offset 77 with length 5 or offset
        // 110 with length 1, from which value is recomputed.
        if (hasEnabled) {
            int seed = DVCSConstructionException$1.regionMatches();
            fallback = seed * 2 % seed != 0 ? CVCertificate$1.getChars(53, "") : "";
            offset = 77;
            length = 5;
        } else {
            int seed = DVCSConstructionException$1.regionMatches();
            fallback = seed * 3 % seed != 0 ? ResponseParser.decode(10, 48, "") : "";
            offset = 110;
            length = 1;
        }
        this.value = DVCSConstructionException$1.regionMatches(fallback, length, offset);
    }

    @Override
    public final LinkedHashSet<String> defaultEntries() {
        // Returns an empty set, so no package names are supplied by default.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        return linkedHashSet;
    }

    @Override
    public final String formatSummary(Map<String, Boolean> map) {
        int subSequence = AwaitKt$1.subSequence();
        // The computed key and SUMMARY_DEFAULTS go to RemoteConfig.buildSummary, which builds the
        // summary text.
        String key = AwaitKt$1.subSequence(subSequence * 2 % subSequence != 0 ? AndroidDispatcherFactory$1.split(126, 103, "") : "", 4);
        return RemoteConfig.buildSummary(map, key, SUMMARY_DEFAULTS);
    }

}
