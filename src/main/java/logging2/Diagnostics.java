/*
 * Static helpers for diagnostics: finding the calling class through a SecurityManager subclass,
 * writing messages and stack traces to standard error, and reading system properties.
 * getCallerClass tries to build its probe at most once and remembers the attempt in static fields.
 * If the probe cannot be built, it returns null.
 */
package logging2;

import com.dorlevan.configuration.infrastructure.messaging.proto.n_2;

import java.io.PrintStream;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Diagnostics {
    /**
     * Set after the first attempt whether or not it succeeded, so a refused SecurityManager is not
     * constructed again.
     */
    public static boolean probeAttempted = false;
    public static StackProbe securityProbe;

    /**
     * Walks the stack classes from the innermost outward to the first Diagnostics frame and
     * returns the class two frames further out. With frames [StackProbe, Diagnostics, X, Y] it
     * finds Diagnostics at 1 and returns Y at 3.
     */
    public static Class<?> getCallerClass() {
        if (securityProbe == null && !probeAttempted) {
            try {
                securityProbe = new StackProbe();
            } catch (SecurityException e) {
            }
            probeAttempted = true;
        }
        // Null when construction threw SecurityException.
        if (securityProbe == null) {
            return null;
        }
        Class<?>[] classContext = securityProbe.getClassContext();
        int i = 0;
        String name = Diagnostics.class.getName();
        while (i < classContext.length && !name.equals(classContext[i].getName())) {
            i++;
        }
        // Throws unless at least two frames lie beyond the Diagnostics frame; the first test also
        // covers the case where no such frame was found.
        if (i >= classContext.length || i + 2 >= classContext.length) {
            int seed;
            throw new IllegalStateException(ak.b_2.j(49, 1,
                    (seed = ak.b_2.i()) * 3 % seed == 0
                    ? ""
                    : SignerLocation$1.copyValueOf("", 111)));
        }
        return classContext[i + 2];
    }

    /**
     * Writes one line to standard error: a prefix from a helper call, then msg.
     */
    public static final void printError(String msg) {
        PrintStream err = System.err;
        StringBuilder builder = new StringBuilder();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        err.println(builder.append(DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches != 0
                ? ak.b_2.j(117, 65, "")
                : "", 2, 63)).append(msg).toString());
    }

    /**
     * Writes msg, then a second line from a helper call, then the throwable's stack trace, which
     * printStackTrace sends to standard error.
     */
    public static final void logError(String msg, Throwable exception) {
        System.err.println(msg);
        PrintStream err = System.err;
        int concat = n_2.concat();
        err.println(n_2.concat(110, 3, concat * 5 % concat == 0 ? "" : ak.b_2.j(73, 91, "")));
        exception.printStackTrace();
    }

    /**
     * Exists only to expose the protected getClassContext of SecurityManager.
     */
    public static final class StackProbe extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    /**
     * Rejects a null key with IllegalArgumentException, and returns null when access is denied
     * with SecurityException.
     */
    public static String getSystemProperty(String key) {
        if (key == null) {
            int equals;
            throw new IllegalArgumentException(HashSP800DRBG$1.equals(3,
                    (equals = HashSP800DRBG$1.equals()) * 5 % equals == 0 ? ""
                    : AwaitKt$1.subSequence("", 118)));
        }
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
