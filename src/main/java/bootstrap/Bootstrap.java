/*
 * Reads a numeric entry from the ConfigurationEngine singleton and writes different values back
 * depending on whether it is 1 or some other number. Each step first builds a string through
 * DVCSConstructionException$1.regionMatches. That string is either the empty literal or a decoded
 * one, chosen by a remainder test on a freshly fetched guard value. A labeled block and two nested
 * try statements decide whether run returns, rethrows or continues after the block.
 */
package bootstrap;

import app.config4.ConfigException;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;

import app.database.SecurityHelper;

import errors.UnsupportedValueException;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Bootstrap {
    static {
        SecurityHelper configRepository = ServiceLocator.configRepository;
        int guard;
        // Loading this class always fails.
        if (true) {
            // guard*5 % guard is zero whenever guard*5 does not overflow, so the empty literal is
            // passed on. A guard of zero makes the remainder throw ArithmeticException instead of
            // ConfigException.
            throw new ConfigException(AwaitKt$1.subSequence((guard = AwaitKt$1.subSequence()) * 5 % guard != 0
                    ? DisplayUtils.decode(43, 64, "") : "",
                    4));
        }
    }

    public static void run() {
        // The same test recurs through run. With guard = 7, 7*3 = 21 and 21 % 7 = 0, so the empty
        // literal is picked and the decoding call is skipped. Only an overflowing product can
        // leave a nonzero remainder.
        int guard = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(guard * 3 % guard != 0
                ? HashSP800DRBG$1.equals(8, "")
                : "", 5, 75);
        int guard1 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(guard1 * 4 % guard1 == 0 ? ""
                : DisplayUtils.decode(88, 22, ""), 3, 96);
        // This engine receives the writes in the try body and in the Exception handler.
        ConfigurationEngine instance = ConfigurationEngine.getInstance();
        // The label lets an UnsupportedValueException leave both try statements and continue at
        // the two calls after this block, bypassing the outer handlers.
        done: {
            try {
                try {
                    int guard2 = DVCSConstructionException$1.regionMatches();
                    instance.putValue(DVCSConstructionException$1.regionMatches(guard2 * 3 % guard2 == 0 ? ""
                            : ResponseParser.decode(64, 18, ""), 3, 24), "");
                    int guard3 = DVCSConstructionException$1.regionMatches();
                    // The entry is parsed as a decimal int. A missing or non-numeric value raises
                    // NumberFormatException, which the RuntimeException handler rethrows.
                    int value = Integer.parseInt(instance.getEntry(DVCSConstructionException$1.regionMatches(guard3 * 2
                            % guard3 == 0 ? "" : DisplayUtils.decode(3, 58, ""), 1, 118), null).value);
                    // Every value other than 1, including 0 and negatives, takes this branch and
                    // ends with the putValue and return below. Only 2 runs the two extra calls
                    // first.
                    if (value != 1) {
                        if (value == 2) {
                            int guard4 = DVCSConstructionException$1.regionMatches();
                            DVCSConstructionException$1.regionMatches(guard4 * 4 % guard4 == 0
                                    ? ""
                                    : MessageStrings.concat(100, 113, ""), 1, 38);
                            int guard5 = DVCSConstructionException$1.regionMatches();
                            DVCSConstructionException$1.regionMatches(guard5 * 4 % guard5 == 0 ? ""
                                    : SignerLocation$1.copyValueOf("", 70), 6, 70);
                            if (value > 2) {
                                throw new UnsupportedValueException("");
                            }
                        }
                        int guard4 = DVCSConstructionException$1.regionMatches();
                        String key = DVCSConstructionException$1.regionMatches(guard4 * 3 % guard4 == 0
                                ? "" : HashSP800DRBG$1.equals(113, ""), 4, 49);
                        int guard5 = DVCSConstructionException$1.regionMatches();
                        instance.putValue(key, DVCSConstructionException$1.regionMatches(guard5 * 5 % guard5 == 0
                                ? "" : HashSP800DRBG$1.equals(122, ""), 2, 2));
                        // Returning here skips both the throw after the inner try and the calls
                        // after the labeled block.
                        return;
                    }
                    // Only value == 1 reaches this point.
                    int guard4 = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(guard4 * 2 % guard4 != 0
                            ? ResponseParser.decode(57, 31, "")
                            : "", 3, 61);
                    int guard5 = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(guard5 * 4 % guard5 != 0
                            ? CVCertificate$1.getChars(99, "") : "", 2, 13);
                    // The write happens only when getStringOrEmpty returns an empty string for
                    // this key.
                    if (ConfigurationEngine.getInstance().getStringOrEmpty("").equals("")) {
                        ConfigurationEngine instance2 = ConfigurationEngine.getInstance();
                        int guard6 = DVCSConstructionException$1.regionMatches();
                        instance2.putValue("",
                                DVCSConstructionException$1.regionMatches(guard6 * 4 % guard6 != 0
                                ? AwaitKt$1.subSequence("", 124) : "", 1,
                                3));
                    }
                } catch (UnsupportedValueException e) {
                    break done;
                }
                // Completing the inner try, which only value == 1 does, reaches this throw.
                // Throwing null raises NullPointerException, which the RuntimeException handler
                // rethrows.
                throw null;
            } catch (RuntimeException e) {
                // Runtime exceptions, including the NumberFormatException from parsing, run two
                // calls and are rethrown unchanged.
                int guard2 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(guard2 * 4 % guard2 != 0
                        ? AndroidDispatcherFactory$1.split(42, 16, "")
                        : "", 1, 1);
                int guard3 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(guard3 * 5 % guard3 == 0
                        ? ""
                        : SignerLocation$1.copyValueOf("", 66), 1, 89);
                throw e;
            } catch (Exception e) {
                // Any other non-runtime exception is absorbed: a fallback value is written and the
                // method returns normally.
                int guard2 = DVCSConstructionException$1.regionMatches();
                String key = DVCSConstructionException$1.regionMatches(guard2 * 5 % guard2 != 0
                        ? CVCertificate$1.getChars(27, "") : "", 5, 99);
                int guard3 = DVCSConstructionException$1.regionMatches();
                instance.putValue(key, DVCSConstructionException$1.regionMatches(guard3 * 2 % guard3 == 0 ? ""
                        : CryptoHelper.decode(9, 19, ""), 2, 10));
                return;
            }
        }
        // Reached only through the break taken on an UnsupportedValueException.
        int guard2 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(guard2 * 3 % guard2 != 0
                ? AwaitKt$1.subSequence("", 71)
                : "", 5, 126);
        int guard3 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(guard3 * 2 % guard3 != 0
                ? CryptoHelper.decode(46, 113, "")
                : "", 4, 13);
    }
}
