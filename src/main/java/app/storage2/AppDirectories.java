/*
 * Creates the app's working directory tree under the files directory. It makes a base directory,
 * whose name on API 28 and later also includes the current process name. Under the base it makes
 * four subdirectories, held in cacheDir, tempDir, dataDir and logDir, each created by
 * ensureDirectory during construction. ensureDirectory deletes a plain file that is in the way and
 * only logs a creation failure. clearTempFiles recursively deletes fixed directories under
 * filesDir, and getFile returns a path inside a named folder under cacheDir.
 */
package app.storage2;

import app.messaging2.MessageLogger;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppDirectories {
    public final File filesDir;
    public final File baseDir;
    public final File cacheDir;
    public final File tempDir;
    public final File dataDir;
    public final File logDir;

    public AppDirectories(Context context) {
        filesDir = context.getFilesDir();
        String packageName;
        // Application.getProcessName exists only from API 28, hence this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+ the directory name carries the current process name
            StringBuilder builder = new StringBuilder();
            int regionMatches = DVCSConstructionException$1.regionMatches();
            // File.pathSeparator, rather than File.separator, joins the prefix and the process
            // name, so the result stays a single directory name instead of a nested path.
            StringBuilder builder1 = builder.append(DVCSConstructionException$1.regionMatches(regionMatches * 5
                    % regionMatches == 0 ? ""
                    : DisplayUtils.decryptStringWithOffset(96, 21, ""), 4, 79))
                    .append(File.pathSeparator);
            String processName = Application.getProcessName();
            int split = AndroidDispatcherFactory$1.split();
            // replaceAll treats its first argument as a regular expression, and every match in the
            // process name is replaced with the empty string.
            packageName = builder1.append(processName.replaceAll(AndroidDispatcherFactory$1.split(46, 2,
                    split * 2 % split != 0 ? AndroidDispatcherFactory$1.split(75, 69, "")
                    : ""), "")).toString();
        } else {
            int regionMatches = DVCSConstructionException$1.regionMatches();
            packageName = DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches == 0
                    ? ""
                    : ResponseParser.decode(15, 32, ""), 4, 4);
        }
        File file = new File(filesDir, packageName);
        // ensureDirectory never throws, so each field is set even when creation failed; callers
        // cannot assume the directory exists.
        ensureDirectory(file);
        baseDir = file;
        int regionMatches;
        File file1 = new File(baseDir,
                DVCSConstructionException$1.regionMatches((regionMatches = DVCSConstructionException$1.regionMatches())
                * 2 % regionMatches == 0 ? "" : CryptoHelper.decrypt(98, 103, ""), 2, 19));
        ensureDirectory(file1);
        cacheDir = file1;
        int regionMatches1;
        File file2 = new File(baseDir,
                DVCSConstructionException$1.regionMatches((regionMatches1 = DVCSConstructionException$1.regionMatches())
                * 4 % regionMatches1 != 0 ? ResponseParser.decode(23, 100, "") : "", 5, 22));
        ensureDirectory(file2);
        tempDir = file2;
        int regionMatches2;
        File file3 = new File(baseDir,
                DVCSConstructionException$1.regionMatches((regionMatches2 = DVCSConstructionException$1.regionMatches())
                * 3 % regionMatches2 == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 100, 119), 2, 50));
        ensureDirectory(file3);
        dataDir = file3;
        int regionMatches3;
        File file4 = new File(baseDir,
                DVCSConstructionException$1.regionMatches((regionMatches3 = DVCSConstructionException$1.regionMatches())
                * 5 % regionMatches3 != 0 ? CryptoHelper.decrypt(49, 26, "") : "", 3, 55));
        ensureDirectory(file4);
        logDir = file4;
    }

    /**
     * A missing path is ignored. The debug log is written only when the whole tree, top directory
     * included, was deleted.
     */
    public static void clearDirectory(File file) {
        if (file.exists() && deleteRecursively(file)) {
            MessageLogger messageLogger = MessageLogger.DEFAULT;
            int key = ResponseParser.nextRandom();
            ResponseParser.decode(4, 116,
                    key * 3 % key == 0 ? ""
                    : CryptoHelper.decrypt(90, 82, ""));
            file.getPath();
            messageLogger.logIfLoggable(Log.DEBUG);
        }
    }

    /**
     * Static synchronization locks on the class, so two threads creating directories cannot
     * interleave the delete and mkdirs steps.
     */
    public static synchronized void ensureDirectory(File file) {
        // An existing directory is left as it is. A regular file with the same name is logged and
        // deleted so the directory can take its place.
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            MessageLogger messageLogger = MessageLogger.DEFAULT;
            int concat = MessageStrings.concat();
            MessageStrings.concat(50, 2,
                    concat * 4 % concat != 0 ? HashSP800DRBG$1.equals(105, "")
                    : "");
            file.toString();
            int concat1 = MessageStrings.concat();
            MessageStrings.concat(35, 2,
                    concat1 * 2 % concat1 != 0
                    ? HashSP800DRBG$1.equals(27, "")
                    : "");
            messageLogger.logIfLoggable(Log.DEBUG);
            file.delete();
        }
        // mkdirs also returns false when the directory already exists. Failure is logged at error
        // level and never thrown.
        if (!file.mkdirs()) {
            MessageLogger messageLogger = MessageLogger.DEFAULT;
            int concat = MessageStrings.concat();
            MessageStrings.concat(103, 5,
                    concat * 5 % concat == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 60, 84));
            file.toString();
            messageLogger.logIfLoggable(Log.ERROR);
        }
    }

    /**
     * Clears two directories under filesDir, plus a third on API 28 and later, each through
     * clearDirectory; directories that do not exist are skipped.
     */
    public final void clearTempFiles() {
        int equals = HashSP800DRBG$1.equals();
        String s = HashSP800DRBG$1.equals(3,
                equals * 3 % equals != 0
                ? AndroidDispatcherFactory$1.split(23, 48, "")
                : "");
        File filesDir = this.filesDir;
        clearDirectory(new File(filesDir, s));
        int equals1 = HashSP800DRBG$1.equals();
        String s1 = HashSP800DRBG$1.equals(4,
                equals1 * 5 % equals1 == 0 ? ""
                : AwaitKt$1.subSequence("", 101));
        clearDirectory(new File(filesDir, s1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int equals2 = HashSP800DRBG$1.equals();
            String s2 = HashSP800DRBG$1.equals(4,
                    equals2 * 3 % equals2 != 0 ? CryptoHelper.decrypt(125, 39, "")
                    : "");
            clearDirectory(new File(filesDir, s2));
        }
    }

    /**
     * The folder under cacheDir is created on each call and the result of mkdirs is ignored; the
     * returned file itself is not created.
     */
    public final File getFile(String directoryName, String fileName) {
        File file = new File(this.cacheDir, directoryName);
        file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * Deletion is depth first because File.delete fails on a non-empty directory. listFiles
     * returns null for a regular file, so files skip the loop. Failures on children are ignored,
     * but they leave the parent non-empty, so the method then returns false.
     */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * A null array gives an immutable empty list. Otherwise the result is a fixed-size list backed
     * by the array, so set writes through to the array and add throws.
     */
    public static <T> List<T> toList(T[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }
}
