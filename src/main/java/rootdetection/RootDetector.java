/*
 * Looks for signs of root access in four ways: binaries in a list of paths, the output of shell
 * commands, a native check through RootBeerNative, and installed packages. Each check returns a
 * boolean or the command's lines. A failed command, empty output, a missing native library or an
 * uninstalled package is caught and becomes false or null.
 */
package rootdetection;

import app.text.CryptoHelper;
import app.ui2.IoHelper;
import app.util2.ResponseParser;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.d_2;
import androidx.biometric.s0_2;

import com.scottyab.rootbeer.RootBeerNative;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import support.Strings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RootDetector {
    public final Context context;
    /**
     * Passed to the native checker to turn its debug logging on or off; defaults to true.
     */
    public boolean logDebug = true;

    public RootDetector(Context context) {
        this.context = context;
    }



    public static boolean checkBinary(String filename) {
        // Every path is checked without stopping at the first match, so each hit gets traced.
        boolean found = false;
        for (String path : NetworkError.getPaths()) {
            // The joined path string is used only in the trace message.
            String full = s0_2.a(path, filename);
            if (new File(path, filename).exists()) {
                StringBuilder builder = d_2.c(full);
                int n = HashSP800DRBG$1.equals();
                IoHelper.trace(builder.append(HashSP800DRBG$1.equals(3, n * 2 % n == 0 ? "" : AndroidDispatcherFactory$1.split(53, 32, ""))).toString());
                found = true;
            }
        }
        return found;
    }

    public static String[] readMountsOutput() {
        try {
            Runtime runtime = Runtime.getRuntime();
            int n = HashSP800DRBG$1.equals();
            // Runs one shell command, reads its standard output as one token up to the delimiter,
            // then splits it into lines.
            InputStream in = runtime.exec(HashSP800DRBG$1.equals(6, n * 4 % n != 0 ? DVCSConstructionException$1.regionMatches("", 119, 19) : "")).getInputStream();
            if (in != null) {
                int n_ = HashSP800DRBG$1.equals();
                return new Scanner(in).useDelimiter(HashSP800DRBG$1.equals(1, n_ * 4 % n_ == 0 ? "" : CryptoHelper.decryptString(126, 9, ""))).next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            // A failed exec, or empty output (Scanner.next throws NoSuchElementException), leads
            // to the null return.
            if (IoHelper.logLevel > 0) e.printStackTrace();
        }
        return null;
    }

    public static String[] readWhichOutput() {
        int n = ResponseParser.nextRandom();
        try {
            // Follows the same exec, read and split steps as readMountsOutput, with its own
            // command and delimiter.
            InputStream in = Runtime.getRuntime().exec(ResponseParser.decode(5, 7, n * 2 % n != 0 ? CVCertificate$1.getChars(60, "") : "")).getInputStream();
            if (in != null) {
                int n_ = ResponseParser.nextRandom();
                return new Scanner(in).useDelimiter(ResponseParser.decode(5, 87, n_ * 3 % n_ != 0 ? CryptoHelper.decryptString(37, 107, "") : "")).next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            if (IoHelper.logLevel > 0) e.printStackTrace();
        }
        return null;
    }

    public final boolean checkNativeRoot() {
        // Without the native library, this logs and returns false before any paths are built.
        if (!RootBeerNative.libraryLoaded) {
            int n = ResponseParser.nextRandom();
            IoHelper.log(ResponseParser.decode(2, 33, n * 2 % n == 0 ? "" : AwaitKt$1.subSequence("", 126)));
            return false;
        }
        String[] raw = NetworkError.getPaths();
        String[] paths = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            StringBuilder builder = new StringBuilder().append(raw[i]);
            int n = ResponseParser.nextRandom();
            // The same suffix is appended to each path before the native check.
            paths[i] = Strings.append(3, 24, n * 5 % n != 0 ? AndroidDispatcherFactory$1.split(49, 55, "") : "", builder);
        }
        RootBeerNative rnn = new RootBeerNative();
        try {
            rnn.setLogDebugMessages(logDebug);
            // Any positive native result counts as root; an UnsatisfiedLinkError from the native
            // call also gives false.
            return rnn.checkForRoot(paths) > 0;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public final boolean hasRootPackages(ArrayList pkgs) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        // The list is cast to String elements, so a non-String entry throws ClassCastException.
        for (String pkg : (ArrayList<String>) pkgs) {
            try {
                // A successful lookup means the package is installed; NameNotFoundException is the
                // not-installed case and is skipped.
                pm.getPackageInfo(pkg, 0);
                StringBuilder builder = new StringBuilder().append(pkg);
                int n = MessageStrings.concat();
                IoHelper.log(builder.append(MessageStrings.concat(115, 3, n * 5 % n == 0 ? "" : AwaitKt$1.subSequence("", 91))).toString());
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }
}
