/*
 * Runs one named configuration command against a CachedSession. The command text is lowercased and
 * compared in turn with six names, and each name has its own branch. Each branch checks how many
 * markers are in args and what their positional indexes are. It then decodes each marker value
 * with the session and passes the results to one operation on the ConfigurationEngine singleton.
 * Bad or unknown input and a false result from the engine are reported only by throwing
 * exceptions, so a normal return means the operation was handed to the engine. The constructor
 * leaves args as an empty list, so callers add markers before calling execute.
 */
package app.command2;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import c3.MessageText;

import app.database.NumberLoggerBridge;

import app.session2.CachedSession;

import com.dorlevan.configuration.infrastructure.messaging.proto.StringCodec;

import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.config4.ConfigurationEngine;

import app.text.AuthHelper;
import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import s2.ErrorMessages;

public final class CommandExecutor implements Executable {
    /**
     * Session used to decode every argument value and passed on to most engine calls.
     */
    public final CachedSession context;
    /**
     * Command name chosen by execute; null or empty is rejected there.
     */
    public String command = null;
    /**
     * Ordered argument markers; the position of each marker in the list must match its own index
     * field.
     */
    public ArrayList<Marker> args = null;

    /**
     * Builds a title, then a message whose prefix comes from helper calls followed by the caller's
     * text, and throws CommandException. Every path throws, so the return statements after calls
     * to it only satisfy control flow.
     */
    public static void throwFailure(String message) {
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        String title = DVCSConstructionException$1.regionMatches((regionMatches1 * 2) % regionMatches1 != 0 ? DisplayUtils.decryptStringWithOffset(67, 16, "") : "", 2, 76);
        int regionMatches2 = DVCSConstructionException$1.regionMatches();
        StringBuilder builder = new StringBuilder(DVCSConstructionException$1.regionMatches((regionMatches2 * 3) % regionMatches2 == 0 ? "" : AndroidDispatcherFactory$1.split(49, 21, ""), 5, 46)).append(message);
        int regionMatches3 = DVCSConstructionException$1.regionMatches();
        throw new vl.CommandException(title, ErrorMessages.build((regionMatches3 * 2) % regionMatches3 == 0 ? "" : HashSP800DRBG$1.equals(2, ""), 4, 41, builder));
    }

    @Override
    public final void execute() {
        String command = this.command;
        // A null command also takes this path, and StringBuilder appends it as the text "null" in
        // the message.
        if (command == null || command.length() == 0) {
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            String title = SignerLocation$1.copyValueOf((copyValueOf1 * 3) % copyValueOf1 != 0 ? AwaitKt$1.subSequence("", 40) : "", 3);
            int copyValueOf2 = SignerLocation$1.copyValueOf();
            throw new vl.MissingCommandException(title, new StringBuilder(SignerLocation$1.copyValueOf((copyValueOf2 * 2) % copyValueOf2 != 0 ? SignerLocation$1.copyValueOf("", 22) : "", 2)).append(command).toString());
        }
        // Lowering uses the default locale, so only the command side is case-folded; the names it
        // is compared against are used as computed.
        String lower = command.toLowerCase();
        int copyValueOf1 = SignerLocation$1.copyValueOf();
        boolean equals = lower.equals(SignerLocation$1.copyValueOf((copyValueOf1 * 2) % copyValueOf1 != 0 ? CryptoHelper.decryptString(54, 108, "") : "", 2));
        ArrayList<Marker> arguments = this.args;
        CachedSession session = this.context;
        // Shared empty literal, reused as input to the string helpers in every later branch.
        String str = "";
        if (equals) {
            // Exactly three markers are required, and a null list is treated the same as a wrong
            // size.
            if (arguments == null || arguments.size() != 3) {
                int copyValueOf14 = SignerLocation$1.copyValueOf();
                throwInvalid(SignerLocation$1.copyValueOf((copyValueOf14 * 3) % copyValueOf14 != 0 ? StringCodec.concat(2, 89, "") : str, 5));
                return;
            }
            Marker marker = arguments.get(0);
            // The markers must arrive with indexes 1, 2 and 3 in list order. The first marker that
            // is out of place is reported by itself through throwBadArgument. The values of later
            // markers are not decoded.
            if (marker.index != 1) {
                throwBadArgument(marker);
                return;
            }
            // Each value is decoded with the session and a null third argument before it is used.
            String firstValue = AuthHelper.decryptWithParams(session, marker.value, null);
            Marker marker2 = arguments.get(1);
            if (marker2.index != 2) {
                throwBadArgument(marker2);
                return;
            }
            String secondValue = AuthHelper.decryptWithParams(session, marker2.value, null);
            Marker marker3 = arguments.get(2);
            if (marker3.index != 3) {
                throwBadArgument(marker3);
                return;
            }
            String thirdValue = AuthHelper.decryptWithParams(session, marker3.value, null);
            // The three decoded values go to the engine in marker order; a false return is turned
            // into a CommandException through throwFailure.
            if (!ConfigurationEngine.getInstance().saveEncryptedPair(session, firstValue, secondValue, thirdValue)) {
                int copyValueOf15 = SignerLocation$1.copyValueOf();
                throwFailure(SignerLocation$1.copyValueOf((copyValueOf15 * 2) % copyValueOf15 != 0 ? HashSP800DRBG$1.equals(126, str) : str, 5));
                return;
            }
            return;
        }
        int copyValueOf2 = SignerLocation$1.copyValueOf();
        if (lower.equals(SignerLocation$1.copyValueOf((copyValueOf2 * 2) % copyValueOf2 == 0 ? str : AndroidDispatcherFactory$1.split(115, 27, str), 2))) {
            // Same shape as the previous branch, but the triple goes to savePlainPair instead of
            // saveEncryptedPair.
            if (arguments == null || arguments.size() != 3) {
                int copyValueOf16 = SignerLocation$1.copyValueOf();
                throwInvalid(SignerLocation$1.copyValueOf((copyValueOf16 * 2) % copyValueOf16 != 0 ? DVCSConstructionException$1.regionMatches(str, 75, 122) : str, 2));
                return;
            }
            Marker marker4 = arguments.get(0);
            if (marker4.index != 1) {
                throwBadArgument(marker4);
                return;
            }
            String firstValue = AuthHelper.decryptWithParams(session, marker4.value, null);
            Marker marker5 = arguments.get(1);
            if (marker5.index != 2) {
                throwBadArgument(marker5);
                return;
            }
            String secondValue = AuthHelper.decryptWithParams(session, marker5.value, null);
            Marker marker6 = arguments.get(2);
            if (marker6.index != 3) {
                throwBadArgument(marker6);
                return;
            }
            String thirdValue = AuthHelper.decryptWithParams(session, marker6.value, null);
            if (!ConfigurationEngine.getInstance().savePlainPair(session, firstValue, secondValue, thirdValue)) {
                int copyValueOf17 = SignerLocation$1.copyValueOf();
                throwFailure(SignerLocation$1.copyValueOf((copyValueOf17 * 2) % copyValueOf17 != 0 ? HashSP800DRBG$1.equals(122, str) : str, 2));
                return;
            }
            return;
        }
        int copyValueOf3 = SignerLocation$1.copyValueOf();
        if (lower.equals(SignerLocation$1.copyValueOf((copyValueOf3 * 2) % copyValueOf3 == 0 ? str : HashSP800DRBG$1.equals(84, str), 3))) {
            // This branch takes two markers: a key, then a value that must be numeric.
            if (arguments == null || arguments.size() != 2) {
                int copyValueOf18 = SignerLocation$1.copyValueOf();
                throwInvalid(SignerLocation$1.copyValueOf((copyValueOf18 * 4) % copyValueOf18 != 0 ? CVCertificate$1.getChars(61, str) : str, 2));
                return;
            }
            Marker marker7 = arguments.get(0);
            if (marker7.index != 1) {
                throwBadArgument(marker7);
                return;
            }
            String firstValue = AuthHelper.decryptWithParams(session, marker7.value, null);
            Marker marker8 = arguments.get(1);
            if (marker8.index != 2) {
                throwBadArgument(marker8);
                return;
            }
            // The decoded second value is converted to an int before saving. Note the argument
            // order: the int comes first, then the key, then the session.
            int parseIntOrThrow = NumberLoggerBridge.parseIntOrThrow(AuthHelper.decryptWithParams(session, marker8.value, null));
            if (!ConfigurationEngine.getInstance().saveIntValue(parseIntOrThrow, firstValue, session)) {
                int copyValueOf19 = SignerLocation$1.copyValueOf();
                throwFailure(SignerLocation$1.copyValueOf((copyValueOf19 * 3) % copyValueOf19 != 0 ? SignerLocation$1.copyValueOf(str, 73) : str, 3));
                return;
            }
            return;
        }
        int copyValueOf4 = SignerLocation$1.copyValueOf();
        if (lower.equals(SignerLocation$1.copyValueOf((copyValueOf4 * 5) % copyValueOf4 != 0 ? CVCertificate$1.getChars(26, str) : str, 1))) {
            // This branch takes two markers, and both decoded strings are saved as a key and a
            // string value.
            if (arguments == null || arguments.size() != 2) {
                int copyValueOf110 = SignerLocation$1.copyValueOf();
                throwInvalid(SignerLocation$1.copyValueOf((copyValueOf110 * 4) % copyValueOf110 == 0 ? str : ResponseParser.decode(99, 11, str), 4));
                return;
            }
            Marker marker9 = arguments.get(0);
            if (marker9.index != 1) {
                throwBadArgument(marker9);
                return;
            }
            String firstValue = AuthHelper.decryptWithParams(session, marker9.value, null);
            Marker marker10 = arguments.get(1);
            if (marker10.index != 2) {
                throwBadArgument(marker10);
                return;
            }
            String secondValue = AuthHelper.decryptWithParams(session, marker10.value, null);
            if (!ConfigurationEngine.getInstance().saveStringValue(firstValue, secondValue, session)) {
                int copyValueOf111 = SignerLocation$1.copyValueOf();
                throwFailure(SignerLocation$1.copyValueOf((copyValueOf111 * 3) % copyValueOf111 != 0 ? CVCertificate$1.getChars(79, str) : str, 1));
                return;
            }
            return;
        }
        int copyValueOf5 = SignerLocation$1.copyValueOf();
        if (lower.equals(SignerLocation$1.copyValueOf((copyValueOf5 * 4) % copyValueOf5 != 0 ? ResponseParser.decode(50, 75, str) : str, 4))) {
            // Unlike the other branches, a null list is accepted here; only a non-empty list is
            // rejected.
            if (arguments != null && arguments.size() != 0) {
                int copyValueOf112 = SignerLocation$1.copyValueOf();
                throwInvalid(SignerLocation$1.copyValueOf((copyValueOf112 * 2) % copyValueOf112 == 0 ? str : CryptoHelper.decryptString(115, 84, str), 1));
                return;
            }
            // No markers are read and the engine result is not checked, so this branch has no
            // failure exception.
            ConfigurationEngine.getInstance().clearPrefs(false);
            return;
        }
        int copyValueOf6 = SignerLocation$1.copyValueOf();
        // Any command that matched none of the earlier names ends up here. If it is not the last
        // name either, UnknownCommandException is thrown with the original, unlowered command
        // appended.
        if (!lower.equals(SignerLocation$1.copyValueOf((copyValueOf6 * 5) % copyValueOf6 != 0 ? ResponseParser.decode(28, 3, str) : str, 3))) {
            int copyValueOf7 = SignerLocation$1.copyValueOf();
            String title = SignerLocation$1.copyValueOf((copyValueOf7 * 5) % copyValueOf7 != 0 ? SignerLocation$1.copyValueOf(str, 117) : str, 5);
            int copyValueOf8 = SignerLocation$1.copyValueOf();
            throw new vl.UnknownCommandException(title, new StringBuilder(SignerLocation$1.copyValueOf((copyValueOf8 * 5) % copyValueOf8 != 0 ? AwaitKt$1.subSequence(str, 2) : str, 3)).append(command).toString());
        }
        // The last name takes exactly one marker, whose index must be 1.
        if (arguments == null || arguments.size() != 1) {
            int copyValueOf113 = SignerLocation$1.copyValueOf();
            throwInvalid(SignerLocation$1.copyValueOf((copyValueOf113 * 3) % copyValueOf113 == 0 ? str : DVCSConstructionException$1.regionMatches(str, 110, 5), 2));
            return;
        }
        Marker marker11 = arguments.get(0);
        if (marker11.index != 1) {
            throwBadArgument(marker11);
            return;
        }
        String firstValue = AuthHelper.decryptWithParams(session, marker11.value, null);
        // The deletion result is not checked, so this branch cannot raise the failure exception.
        ConfigurationEngine.getInstance().deleteKeys(firstValue);
    }

    /**
     * Reports a misplaced marker by appending its toString output to a helper-built prefix; every
     * path throws CommandException.
     */
    public static void throwBadArgument(Marker marker) {
        int equals1 = HashSP800DRBG$1.equals();
        String title = HashSP800DRBG$1.equals(2, (equals1 * 2) % equals1 == 0 ? "" : AndroidDispatcherFactory$1.split(50, 99, ""));
        int equals2 = HashSP800DRBG$1.equals();
        throw new vl.CommandException(title, new StringBuilder(HashSP800DRBG$1.equals(3, (equals2 * 3) % equals2 != 0 ? CVCertificate$1.getChars(71, "") : "")).append(marker).toString());
    }

    /**
     * Same pattern as throwFailure, but the final message is built by MessageText.build rather
     * than ErrorMessages.build.
     */
    public static void throwInvalid(String message) {
        int subSequence1 = AwaitKt$1.subSequence();
        String title = AwaitKt$1.subSequence((subSequence1 * 3) % subSequence1 == 0 ? "" : ResponseParser.decode(68, 27, ""), 4);
        int subSequence2 = AwaitKt$1.subSequence();
        StringBuilder builder = new StringBuilder(AwaitKt$1.subSequence((subSequence2 * 4) % subSequence2 != 0 ? CryptoHelper.decryptString(80, 42, "") : "", 3)).append(message);
        int subSequence3 = AwaitKt$1.subSequence();
        throw new vl.CommandException(title, MessageText.build((subSequence3 * 4) % subSequence3 == 0 ? "" : SignerLocation$1.copyValueOf("", 46), 2, builder));
    }

    public CommandExecutor(String command, CachedSession context) {
        this.context = context;
        // Starts args as an empty list rather than null. This means the zero-argument branch
        // passes until markers are added, while every other branch fails its size check.
        this.args = new ArrayList<>();
        this.command = command;
    }
}
