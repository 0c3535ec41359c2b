/*
 * Runs one-time-code token operations against a shared AppContext. dispatchState reads an
 * operation number from one entry, runs the matching routine, then reports the result by writing
 * status entries and returning 1 or a negative value. The routines read their inputs from
 * AppContext entries. They keep secrets, counters, times and hashes through static RandomSource
 * calls, and initialize sets both session and TotpCodec.provider to the same RandomSource.
 * authenticate stores a hash of a checked secret, decrementRetries verifies a value and counts
 * down tries, and runOperation generates a code (mode 1) or checks an entered code over a window
 * of time steps (mode 2). initialize must run before routines that need session or provider; until
 * then they throw ConfigException 2 or NullPointerException.
 */
package app.channel.session;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import config.AppContext;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import androidx.appcompat.widget.d_2;

import random.RandomSource;
import app.ui.DisplayUtils;
import app.text.CryptoHelper;
import app.util.AppUtils;
import app.crypto.CryptoUtils;
import app.archive.PasswordStrength;
import totp.TotpCodec;

public final class ChannelSessionKt {
    /**
     * Set by initialize, which also assigns the same instance to TotpCodec.provider. reset,
     * runOperation and dispatchState call session.getClass() before static RandomSource calls, so
     * they throw NullPointerException until initialize has run.
     */
    public static RandomSource session;

    /**
     * Checks a secret entered twice and stores its hash. It reads the two values, an optional
     * strength floor and an optional second input for PasswordStrength. It fails with
     * ConfigException 2 when no provider is set, 101 when the values differ and 24 when a floor is
     * set and the score falls below it. A null first value makes the equals call throw
     * NullPointerException, which dispatchState turns into a status entry and a return of 1.
     */
    public static void authenticate(AppContext appContext) throws ConfigException {
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        String decryptStringWithOffset = DisplayUtils.decryptStringWithOffset(23, 2, (nextRandomDelay * 2) % nextRandomDelay != 0 ? MessageStrings.concat(31, 29, "") : "");
        String str3 = null;
        String str = appContext.getEntry(decryptStringWithOffset, (String) null).value;
        int nextRandomDelay3 = DisplayUtils.nextRandomDelay();
        String str2 = appContext.getEntry(DisplayUtils.decryptStringWithOffset(49, 2, (nextRandomDelay3 * 5) % nextRandomDelay3 != 0 ? DVCSConstructionException$1.regionMatches("", 9, 87) : ""), (String) null).value;
        // -1 turns off the strength check below. A missing entry or a non-numeric floor keeps -1
        // because the catch swallows any Exception. For example, a floor of 3 and a score of 2
        // fail with code 24.
        int minLevel = -1;
        try {
            int nextRandomDelay4 = DisplayUtils.nextRandomDelay();
            minLevel = Integer.parseInt(appContext.getEntry(DisplayUtils.decryptStringWithOffset(104, 2, (nextRandomDelay4 * 3) % nextRandomDelay4 != 0 ? DVCSConstructionException$1.regionMatches("", 1, 9) : ""), (String) null).value);
        } catch (Exception unused) {
        }
        // Optional input: if the lookup fails, str3 stays null and PasswordStrength gets null as
        // its second argument.
        try {
            int nextRandomDelay5 = DisplayUtils.nextRandomDelay();
            str3 = appContext.getEntry(DisplayUtils.decryptStringWithOffset(6, 5, (nextRandomDelay5 * 3) % nextRandomDelay5 != 0 ? SignerLocation$1.copyValueOf("", 55) : ""), (String) null).value;
        } catch (Exception unused2) {
        }
        // The checks come before any write, so a rejected call leaves every entry and the stored
        // hash as they were.
        if (TotpCodec.provider == null) {
            int split = AndroidDispatcherFactory$1.split();
            throw new ConfigException(2, AndroidDispatcherFactory$1.split(76, 5, (split * 3) % split != 0 ? DVCSConstructionException$1.regionMatches("", 90, 37) : ""));
        }
        // The comparison is exact and case-sensitive.
        if (!str.equals(str2)) {
            int split = AndroidDispatcherFactory$1.split();
            throw new ConfigException(101, AndroidDispatcherFactory$1.split(54, 5, (split * 4) % split != 0 ? CVCertificate$1.getChars(78, "") : ""));
        }
        // When minLevel is -1, the short-circuit stops PasswordStrength from being built at all.
        if (minLevel >= 0 && new PasswordStrength(str, str3).score < minLevel) {
            int split = AndroidDispatcherFactory$1.split();
            throw new ConfigException(24, AndroidDispatcherFactory$1.split(115, 1, (split * 4) % split != 0 ? CryptoHelper.decryptString(68, 29, "") : ""));
        }
        // Two digests are stored. The lowercased digest of the encrypted secret goes into an
        // AppContext entry below, and a digest of that string goes to RandomSource.saveHash. A
        // null first digest is replaced by the literal, so the second digest always gets a
        // non-null argument.
        String digest = CryptoUtils.digest(0, TotpCodec.encrypt(str, true));
        if (digest != null) {
            digest = digest.toLowerCase();
        } else {
            digest = "";
        }
        RandomSource randomSource = TotpCodec.provider;
        String hash = CryptoUtils.digest(0, digest);
        // getClass() only checks the provider for null; saveHash is static and does not use the
        // instance.
        randomSource.getClass();
        RandomSource.saveHash(hash);
        int nextRandomDelay6 = DisplayUtils.nextRandomDelay();
        // These four writes run only after the hash is saved; the second one holds the lowercase
        // digest.
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(90, 3, (nextRandomDelay6 * 4) % nextRandomDelay6 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 65, 67)), "", true, false);
        int nextRandomDelay7 = DisplayUtils.nextRandomDelay();
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(111, 2, (nextRandomDelay7 * 3) % nextRandomDelay7 != 0 ? MessageStrings.concat(66, 59, "") : ""), digest, true, true);
        int nextRandomDelay8 = DisplayUtils.nextRandomDelay();
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(42, 3, (nextRandomDelay8 * 4) % nextRandomDelay8 != 0 ? DVCSConstructionException$1.regionMatches("", 107, 47) : ""), "", false, true);
        int nextRandomDelay9 = DisplayUtils.nextRandomDelay();
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(37, 3, (nextRandomDelay9 * 5) % nextRandomDelay9 != 0 ? HashSP800DRBG$1.equals(76, "") : ""), "", false, true);
        // Publishes the status pair through sendPair, as initialize does on its first-use path.
        showStatus();
    }

    /**
     * Saves a key, an optional token, three counters and a time through RandomSource, after
     * recording a digest of the key in AppContext. startCounter goes to counter slot 3,
     * stepCounter to slot 7, the stored failure count to slot 8 and lastTime to the time slot. A
     * NullPointerException while reading the token or key becomes ConfigException 102, and a
     * missing provider gives 2.
     */
    public static void storeCounters(AppContext appContext, long startCounter, long stepCounter, long lastTime) throws ConfigException {
        String key;
        String token;
        long failures;
        // A null entry from getEntry makes the .value access throw NullPointerException, which is
        // mapped to code 102 below.
        try {
            int randomInRange = CryptoHelper.randomInRange();
            token = appContext.getEntry(CryptoHelper.decryptString(75, 4, (randomInRange * 4) % randomInRange != 0 ? AwaitKt$1.subSequence("", 46) : ""), (String) null).value;
            int randomInRange2 = CryptoHelper.randomInRange();
            key = appContext.getEntry(CryptoHelper.decryptString(85, 2, (randomInRange2 * 5) % randomInRange2 != 0 ? ResponseParser.decode(43, 122, "") : ""), (String) null).value;
            int randomInRange3 = CryptoHelper.randomInRange();
            // The key digest is stored before any RandomSource save, so it stays even if a later
            // save fails.
            appContext.storeValueIfInRange(CryptoHelper.decryptString(106, 4, (randomInRange3 * 3) % randomInRange3 != 0 ? AndroidDispatcherFactory$1.split(4, 58, "") : ""), CryptoUtils.digest(1, key), true, true);
        } catch (NullPointerException unused) {
            int randomInRange4 = CryptoHelper.randomInRange();
            throw new ConfigException(102, CryptoHelper.decryptString(10, 2, (randomInRange4 * 4) % randomInRange4 != 0 ? CVCertificate$1.getChars(15, "") : ""));
        }
        try {
            int randomInRange5 = CryptoHelper.randomInRange();
            // A missing or non-numeric failure count falls back to 0 instead of stopping the call.
            failures = Long.parseLong(appContext.getEntry(CryptoHelper.decryptString(40, 2, (randomInRange5 * 4) % randomInRange5 == 0 ? "" : ResponseParser.decode(4, 79, "")), (String) null).value);
        } catch (Exception unused2) {
            failures = 0;
        }
        // This check comes after the key digest is stored, so a missing provider leaves that
        // digest in place.
        if (TotpCodec.provider == null) {
            int randomInRange6 = CryptoHelper.randomInRange();
            throw new ConfigException(2, CryptoHelper.decryptString(108, 5, (randomInRange6 * 3) % randomInRange6 != 0 ? CVCertificate$1.getChars(33, "") : ""));
        }
        try {
            if (false) {
                throw (ConfigException) null;
            }
            // Each save here passes true; each rollback write below passes false.
            RandomSource.saveKey(key, true);
            String str3 = "" + startCounter;
            TotpCodec.provider.getClass();
            RandomSource.saveCounter(str3, 3, true);
            String str4 = "" + stepCounter;
            TotpCodec.provider.getClass();
            RandomSource.saveCounter(str4, 7, true);
            // The failure count read above is written back unchanged to slot 8; runOperation
            // updates the same slot after each check.
            String str5 = failures + "";
            TotpCodec.provider.getClass();
            RandomSource.saveCounter(str5, 8, true);
            String str6 = lastTime + "";
            TotpCodec.provider.getClass();
            RandomSource.saveTime(str6, true);
            // The token is saved last and only when its entry had a value.
            if (token != null) {
                TotpCodec.provider.getClass();
                RandomSource.saveToken(token, true);
            }
        } catch (ConfigException e) {
            TotpCodec.provider.getClass();
            RandomSource.saveKey("", false);
            TotpCodec.provider.getClass();
            RandomSource.saveCounter("", 3, false);
            RandomSource randomSource2 = TotpCodec.provider;
            int randomInRange8 = CryptoHelper.randomInRange();
            String str7 = CryptoHelper.decryptString(13, 4, (randomInRange8 * 2) % randomInRange8 != 0 ? CVCertificate$1.getChars(92, "") : "");
            randomSource2.getClass();
            RandomSource.saveCounter(str7, 7, false);
            RandomSource randomSource3 = TotpCodec.provider;
            int randomInRange9 = CryptoHelper.randomInRange();
            String str8 = CryptoHelper.decryptString(36, 1, (randomInRange9 * 4) % randomInRange9 != 0 ? AndroidDispatcherFactory$1.split(35, 77, "") : "");
            randomSource3.getClass();
            RandomSource.saveTime(str8, false);
            throw e;
        }
        // Runs only after every save has succeeded.
        int randomInRange7 = CryptoHelper.randomInRange();
        appContext.setEntry(CryptoHelper.decryptString(78, 4, (randomInRange7 * 5) % randomInRange7 == 0 ? "" : AndroidDispatcherFactory$1.split(100, 99, "")), "", true, false);
    }

    /**
     * Writes writer slot 3, then runs initialize again with the context's sessionHandler, which
     * reassigns session and TotpCodec.provider. It throws NullPointerException if session is still
     * null.
     */
    public static void reset() {
        session.getClass();
        RandomSource.writer.write(3, "");
        initialize(AppContext.getInstance().sessionHandler);
    }

    /**
     * Verifies an entered value with TotpCodec.verify and counts down a tries-left entry on
     * failure. On success it shows status, stores a digest of another encrypted entry, clears an
     * entry and calls finishSession. A wrong value ends with ConfigException 104, or 26 once the
     * count reaches 0. Non-numeric count entries throw NumberFormatException to the caller.
     */
    public static void decrementRetries() throws ConfigException {
        AppContext appContext = AppContext.getInstance();
        int subSequence = AwaitKt$1.subSequence();
        String entry = appContext.getEntry(AwaitKt$1.subSequence((subSequence * 4) % subSequence != 0 ? CryptoHelper.decryptString(18, 33, "") : "", 1), (String) null).value;
        int subSequence2 = AwaitKt$1.subSequence();
        // parseInt is the number of tries left and parseInt2 the failure count; both must be
        // numeric or the method stops here.
        int parseInt = Integer.parseInt(appContext.getEntry(AwaitKt$1.subSequence((subSequence2 * 5) % subSequence2 != 0 ? AwaitKt$1.subSequence("", 39) : "", 6), (String) null).value);
        int subSequence3 = AwaitKt$1.subSequence();
        int parseInt2 = Integer.parseInt(appContext.getEntry(AwaitKt$1.subSequence((subSequence3 * 4) % subSequence3 != 0 ? HashSP800DRBG$1.equals(8, "") : "", 2), (String) null).value);
        boolean verified;
        try {
            // ConfigException from verify passes through unchanged to dispatchState.
            verified = TotpCodec.verify(entry);
            if (verified) {
                showStatus();
            } else {
                AppContext appContext2 = AppContext.getInstance();
                int subSequence4 = AwaitKt$1.subSequence();
                appContext2.setEntry(AwaitKt$1.subSequence((subSequence4 * 5) % subSequence4 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 62, 88), 4), "", false, true);
                // Example: 1 try left becomes 0, the pair is published and code 26 is thrown. With
                // 2 left it becomes 1 and the method ends with 104 after the try block.
                parseInt--;
                // The first value is the failure count plus one. The new counts are published only
                // through sendPair; this method writes them to no other entry.
                sendPair((parseInt2 + 1) + "", parseInt + "");
                if (parseInt == 0) {
                    int subSequence5 = AwaitKt$1.subSequence();
                    // dispatchState answers code 26 by wiping the saved hash, clearing TotpCodec
                    // and running initialize again.
                    throw new ConfigException(26, AwaitKt$1.subSequence((subSequence5 * 2) % subSequence5 != 0 ? MessageStrings.concat(33, 117, "") : "", 5));
                }
            }
        } catch (ConfigException e) {
            throw e;
        }
        if (!verified) {
            int subSequence6 = AwaitKt$1.subSequence();
            throw new ConfigException(104, AwaitKt$1.subSequence((subSequence6 * 2) % subSequence6 != 0 ? CryptoHelper.decryptString(58, 91, "") : "", 3));
        }
        int subSequence7 = AwaitKt$1.subSequence();
        String subSequence8 = AwaitKt$1.subSequence((subSequence7 * 2) % subSequence7 != 0 ? AwaitKt$1.subSequence("", 68) : "", 1);
        int subSequence9 = AwaitKt$1.subSequence();
        // On success this encrypts with the false flag, while authenticate uses the true flag for
        // its own encryption.
        appContext.storeValueIfInRange(subSequence8, CryptoUtils.digest(0, TotpCodec.encrypt(appContext.getEntry(AwaitKt$1.subSequence((subSequence9 * 4) % subSequence9 != 0 ? DisplayUtils.decryptStringWithOffset(8, 97, "") : "", 5), (String) null).value, false)), true, true);
        int subSequence10 = AwaitKt$1.subSequence();
        appContext.setEntry(AwaitKt$1.subSequence((subSequence10 * 3) % subSequence10 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 12, 40), 3), "", true, false);
        // finishSession then copies session data out of TotpCodec or clears it, depending on two
        // entries.
        finishSession();
    }

    /**
     * mode 1 generates a code for the current time step and writes it to an entry. mode 2 compares
     * an entered code against codes for a window of steps and updates the failure count. Any other
     * mode throws IllegalArgumentException once the inputs are read. The token header is checked
     * by type, flags, a colon-delimited label, a version from 4 to 10 and, for bare headers, the
     * input's length and characters.
     */
    public static void runOperation(int mode) throws ConfigException {
        String digest;
        AppContext appContext = AppContext.getInstance();
        int chars = CVCertificate$1.getChars();
        // z and z2 are true when their entries hold something other than the literal. z makes
        // concatLookups trim and uppercase every piece, and z2 is passed to generateCodeImpl.
        boolean z = !appContext.getStringOrEmpty(CVCertificate$1.getChars(5, (chars * 4) % chars != 0 ? ResponseParser.decode(119, 52, "") : "")).equals("");
        int chars2 = CVCertificate$1.getChars();
        boolean z2 = !appContext.getStringOrEmpty(CVCertificate$1.getChars(2, (chars2 * 5) % chars2 == 0 ? "" : ResponseParser.decode(40, 80, ""))).equals("");
        int chars3 = CVCertificate$1.getChars();
        String str = appContext.getEntry(CVCertificate$1.getChars(5, (chars3 * 5) % chars3 != 0 ? AwaitKt$1.subSequence("", 35) : ""), (String) null).value;
        int chars4 = CVCertificate$1.getChars();
        String stringOrEmpty = appContext.getStringOrEmpty(CVCertificate$1.getChars(3, (chars4 * 3) % chars4 != 0 ? AwaitKt$1.subSequence("", 52) : ""));
        // sb2 joins characters 4 to 7 of one entry with another entry. substring(4, 8) throws
        // StringIndexOutOfBoundsException for values shorter than 8, and that exception leaves
        // this method before any header check.
        StringBuilder sb = new StringBuilder();
        int chars5 = CVCertificate$1.getChars();
        sb.append(appContext.getStringOrEmpty(CVCertificate$1.getChars(4, (chars5 * 4) % chars5 != 0 ? DVCSConstructionException$1.regionMatches("", 96, 118) : "")).substring(4, 8));
        int chars6 = CVCertificate$1.getChars();
        sb.append(appContext.getStringOrEmpty(CVCertificate$1.getChars(3, (chars6 * 2) % chars6 == 0 ? "" : DisplayUtils.decryptStringWithOffset(62, 108, ""))));
        String sb2 = sb.toString();
        // Any failure while building the lookup string, such as a key with no entry, becomes
        // ConfigException 100.
        try {
            int chars7 = CVCertificate$1.getChars();
            digest = concatLookups(appContext.getStringOrEmpty(CVCertificate$1.getChars(5, (chars7 * 2) % chars7 != 0 ? CVCertificate$1.getChars(77, "") : "")), z);
        } catch (Exception unused) {
            int chars8 = CVCertificate$1.getChars();
            throw new ConfigException(100, CVCertificate$1.getChars(2, (chars8 * 3) % chars8 == 0 ? "" : ResponseParser.decode(92, 40, "")));
        }
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // 25 is used only when the stored limit is missing or not a number. It bounds the attempts
        // only in mode 2 with a compact header.
        int maxAttempts = 25;
        try {
            int chars9 = CVCertificate$1.getChars();
            maxAttempts = Integer.parseInt(appContext.getEntry(CVCertificate$1.getChars(2, (chars9 * 2) % chars9 != 0 ? AndroidDispatcherFactory$1.split(118, 17, "") : ""), (String) null).value);
        } catch (Exception unused2) {
        }
        // mode 1 uses ConfigFile and mode 2 uses ClickAction; both are driven through the
        // NetworkError calls start, getInput and finish.
        NetworkError outputFile = mode != 1 ? mode != 2 ? null : new ClickAction() : new ConfigFile();
        if (outputFile == null) {
            int chars10 = CVCertificate$1.getChars();
            throw new IllegalArgumentException(CVCertificate$1.getChars(2, (chars10 * 4) % chars10 != 0 ? SignerLocation$1.copyValueOf("", 34) : ""));
        }
        // The header checks below throw IllegalArgumentException. dispatchState turns that into a
        // status entry and a return of 1, not a ConfigException code.
        TotpCodec.TokenHeader tokenHeader = new TotpCodec.TokenHeader(str);
        String type = tokenHeader.getType();
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        // These nested tests throw only when the type differs from the first compared string and
        // equals each of the next three.
        if (!type.equals(DisplayUtils.decryptStringWithOffset(110, 5, (nextRandomDelay * 5) % nextRandomDelay != 0 ? SignerLocation$1.copyValueOf("", 38) : ""))) {
            String type2 = tokenHeader.getType();
            int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
            if (type2.equals(DisplayUtils.decryptStringWithOffset(69, 5, (nextRandomDelay2 * 5) % nextRandomDelay2 == 0 ? "" : CVCertificate$1.getChars(65, "")))) {
                String type3 = tokenHeader.getType();
                int nextRandomDelay3 = DisplayUtils.nextRandomDelay();
                if (type3.equals(DisplayUtils.decryptStringWithOffset(22, 2, (nextRandomDelay3 * 4) % nextRandomDelay3 != 0 ? SignerLocation$1.copyValueOf("", 65) : ""))) {
                    String type4 = tokenHeader.getType();
                    int nextRandomDelay4 = DisplayUtils.nextRandomDelay();
                    if (type4.equals(DisplayUtils.decryptStringWithOffset(124, 1, (nextRandomDelay4 * 3) % nextRandomDelay4 == 0 ? "" : ResponseParser.decode(10, 76, "")))) {
                        int nextRandomDelay5 = DisplayUtils.nextRandomDelay();
                        throw new IllegalArgumentException(new StringBuilder(DisplayUtils.decryptStringWithOffset(46, 3, (nextRandomDelay5 * 4) % nextRandomDelay5 != 0 ? DVCSConstructionException$1.regionMatches("", 3, 71) : "")).append(tokenHeader).append("").toString());
                    }
                }
            }
        }
        String type5 = tokenHeader.getType();
        int nextRandomDelay6 = DisplayUtils.nextRandomDelay();
        // For this type, the header must be compact and must have none of the bare, part,
        // seconds-before-time and time flags.
        if (type5.equals(DisplayUtils.decryptStringWithOffset(120, 1, (nextRandomDelay6 * 3) % nextRandomDelay6 != 0 ? HashSP800DRBG$1.equals(106, "") : "")) && (!tokenHeader.isCompact() || tokenHeader.isBare() || tokenHeader.hasPart() || tokenHeader.hasSecondsBeforeTime() || tokenHeader.hasTime())) {
            int nextRandomDelay7 = DisplayUtils.nextRandomDelay();
            throw new IllegalArgumentException(new StringBuilder(DisplayUtils.decryptStringWithOffset(118, 4, (nextRandomDelay7 * 2) % nextRandomDelay7 != 0 ? DisplayUtils.decryptStringWithOffset(11, 117, "") : "")).append(tokenHeader).append("").toString());
        }
        String type6 = tokenHeader.getType();
        int nextRandomDelay8 = DisplayUtils.nextRandomDelay();
        // This type requires the bare flag.
        if (type6.equals(DisplayUtils.decryptStringWithOffset(70, 6, (nextRandomDelay8 * 5) % nextRandomDelay8 != 0 ? DisplayUtils.decryptStringWithOffset(30, 15, "") : "")) && !tokenHeader.isBare()) {
            int nextRandomDelay9 = DisplayUtils.nextRandomDelay();
            throw new IllegalArgumentException(new StringBuilder(DisplayUtils.decryptStringWithOffset(119, 3, (nextRandomDelay9 * 3) % nextRandomDelay9 != 0 ? DVCSConstructionException$1.regionMatches("", 69, 45) : "")).append(tokenHeader).append("").toString());
        }
        String type7 = tokenHeader.getType();
        int nextRandomDelay10 = DisplayUtils.nextRandomDelay();
        // This type requires the time flag and none of compact, bare, part and
        // seconds-before-time.
        if (type7.equals(DisplayUtils.decryptStringWithOffset(110, 5, (nextRandomDelay10 * 4) % nextRandomDelay10 != 0 ? HashSP800DRBG$1.equals(106, "") : "")) && (!tokenHeader.hasTime() || tokenHeader.isCompact() || tokenHeader.isBare() || tokenHeader.hasPart() || tokenHeader.hasSecondsBeforeTime())) {
            int nextRandomDelay11 = DisplayUtils.nextRandomDelay();
            throw new IllegalArgumentException(new StringBuilder(DisplayUtils.decryptStringWithOffset(48, 5, (nextRandomDelay11 * 4) % nextRandomDelay11 != 0 ? MessageStrings.concat(47, 7, "") : "")).append(tokenHeader).append("").toString());
        }
        // The label is the text between the first and last ':' (char 58), cut at its last '-'
        // (char 45). For example, "x:ab-cd-1:y" gives "ab-cd". A value with fewer than two colons,
        // or no dash between them, throws StringIndexOutOfBoundsException, which dispatchState
        // catches generically.
        String str2 = tokenHeader.value;
        String substring = str2.substring(str2.indexOf(58) + 1, str2.lastIndexOf(58));
        String substring2 = substring.substring(0, substring.lastIndexOf(45));
        int nextRandomDelay12 = DisplayUtils.nextRandomDelay();
        if (!substring2.equals(DisplayUtils.decryptStringWithOffset(91, 1, (nextRandomDelay12 * 3) % nextRandomDelay12 != 0 ? DVCSConstructionException$1.regionMatches("", 89, 90) : ""))) {
            int nextRandomDelay13 = DisplayUtils.nextRandomDelay();
            throw new IllegalArgumentException(DisplayUtils.decryptStringWithOffset(12, 4, (nextRandomDelay13 * 3) % nextRandomDelay13 != 0 ? CryptoHelper.decryptString(25, 93, "") : ""));
        }
        // Versions 4 through 10 inclusive are accepted.
        if (tokenHeader.getVersion() < 4 || tokenHeader.getVersion() > 10) {
            int nextRandomDelay14 = DisplayUtils.nextRandomDelay();
            throw new IllegalArgumentException(DisplayUtils.decryptStringWithOffset(11, 5, (nextRandomDelay14 * 3) % nextRandomDelay14 != 0 ? MessageStrings.concat(102, 120, "") : ""));
        }
        // In a bare header, the body holds a character class and a length just after its first 'Q'
        // (char 81). The character at Q+1 picks the class, and the two digits at Q+2 and Q+3 give
        // the required input length. For example, a body containing "QN06" demands a six-character
        // input drawn from the allowed set.
        if (tokenHeader.isBare()) {
            String body = tokenHeader.getBody();
            int expectedLength = -1;
            // A non-numeric length leaves -1, which never equals a string length, so the check
            // below fails. Without a 'Q', indexOf gives -1 and the digits come from positions 1
            // and 2. A body too short for these positions throws StringIndexOutOfBoundsException,
            // which this catch does not handle.
            try {
                expectedLength = Integer.parseInt(body.substring(body.indexOf(81) + 2, body.indexOf(81) + 4));
            } catch (NumberFormatException unused3) {
            }
            // The length is compared with the raw input, not with sb2.
            if (expectedLength != stringOrEmpty.length()) {
                int nextRandomDelay15 = DisplayUtils.nextRandomDelay();
                throw new IllegalArgumentException(DisplayUtils.decryptStringWithOffset(120, 1, (nextRandomDelay15 * 2) % nextRandomDelay15 == 0 ? "" : AwaitKt$1.subSequence("", 113)));
            }
            String body2 = tokenHeader.getBody();
            // The class stays a space when its position is out of range, so it is rejected as an
            // unknown class.
            char charAt = ' ';
            try {
                charAt = body2.charAt(body2.indexOf(81) + 1);
            } catch (Exception unused4) {
            }
            // 'A' and 'H' pass without a character check, and 'N' requires each input character to
            // be in an allowed set. Any other class is rejected with a message built from the
            // input and the header value.
            if (charAt != 'A') {
                if (charAt != 'H') {
                    String str3 = tokenHeader.value;
                    if (charAt != 'N') {
                        int nextRandomDelay16 = DisplayUtils.nextRandomDelay();
                        String decryptStringWithOffset = DisplayUtils.decryptStringWithOffset(85, 3, (nextRandomDelay16 * 2) % nextRandomDelay16 == 0 ? "" : CryptoHelper.decryptString(89, 38, ""));
                        int nextRandomDelay17 = DisplayUtils.nextRandomDelay();
                        throw new IllegalArgumentException(new StringBuilder(decryptStringWithOffset).append(stringOrEmpty).append(DisplayUtils.decryptStringWithOffset(48, 2, (nextRandomDelay17 * 3) % nextRandomDelay17 == 0 ? "" : DisplayUtils.decryptStringWithOffset(14, 99, ""))).append(str3).append("").toString());
                    }
                    int nextRandomDelay18 = DisplayUtils.nextRandomDelay();
                    String decryptStringWithOffset2 = DisplayUtils.decryptStringWithOffset(36, 2, (nextRandomDelay18 * 3) % nextRandomDelay18 == 0 ? "" : AndroidDispatcherFactory$1.split(84, 90, ""));
                    // every character of the input must belong to the allowed set
                    boolean allowed = true;
                    int i4 = 0;
                    // The input is searched one character at a time, and the loop stops at the
                    // first character missing from the set.
                    while (i4 < stringOrEmpty.length()) {
                        int i5 = i4 + 1;
                        if (decryptStringWithOffset2.indexOf(stringOrEmpty.substring(i4, i5)) == -1) {
                            allowed = false;
                            break;
                        }
                        i4 = i5;
                    }
                    if (!allowed) {
                        int nextRandomDelay19 = DisplayUtils.nextRandomDelay();
                        String decryptStringWithOffset3 = DisplayUtils.decryptStringWithOffset(32, 3, (nextRandomDelay19 * 2) % nextRandomDelay19 != 0 ? HashSP800DRBG$1.equals(92, "") : "");
                        int nextRandomDelay20 = DisplayUtils.nextRandomDelay();
                        throw new IllegalArgumentException(new StringBuilder(decryptStringWithOffset3).append(stringOrEmpty).append(DisplayUtils.decryptStringWithOffset(41, 3, (nextRandomDelay20 * 3) % nextRandomDelay20 != 0 ? MessageStrings.concat(121, 65, "") : "")).append(str3).append("").toString());
                    }
                } else {
                    int nextRandomDelay21 = DisplayUtils.nextRandomDelay();
                    DisplayUtils.decryptStringWithOffset(113, 3, (nextRandomDelay21 * 4) % nextRandomDelay21 != 0 ? SignerLocation$1.copyValueOf("", 64) : "");
                }
            }
        }
        if (tokenHeader.hasTime()) {
            // cachedValue then serves as the step length that divides the clock below. Headers
            // without the time flag keep the cachedValue set by TokenHeader.
            tokenHeader.cachedValue = tokenHeader.parseSeconds();
        }
        // Time-based headers refuse to run when the clock is at or before a fixed epoch threshold.
        // The resulting ConfigException 99 becomes -449 in dispatchState.
        if (currentTimeMillis <= 1230768000 && tokenHeader.hasTime()) {
            int chars11 = CVCertificate$1.getChars();
            throw new ConfigException(99, CVCertificate$1.getChars(1, (chars11 * 4) % chars11 == 0 ? "" : MessageStrings.concat(125, 42, "")));
        }
        // Only mode 2 with a compact header gets more than one attempt.
        int attempts = (mode == 2 && tokenHeader.isCompact()) ? maxAttempts : 1;
        int timeStep = tokenHeader.cachedValue;
        long[] steps;
        long lastUsedStep;
        // mode 2 with a set step length builds a window of candidate steps. mode 1, or a header
        // whose cachedValue is -1, uses the single step currentTimeMillis / timeStep.
        if (timeStep != -1 && mode != 1) {
            // The past and future window sizes in seconds default to 120 and 30 when their entries
            // are missing or not numbers.
            int pastSeconds = 120;
            try {
                int chars12 = CVCertificate$1.getChars();
                pastSeconds = Integer.parseInt(appContext.getEntry(CVCertificate$1.getChars(5, (chars12 * 4) % chars12 == 0 ? "" : MessageStrings.concat(37, 78, "")), (String) null).value);
            } catch (Exception unused5) {
            }
            int futureSeconds;
            try {
                int chars13 = CVCertificate$1.getChars();
                futureSeconds = Integer.parseInt(appContext.getEntry(CVCertificate$1.getChars(4, (chars13 * 2) % chars13 == 0 ? "" : DisplayUtils.decryptStringWithOffset(83, 9, "")), (String) null).value);
            } catch (Exception unused6) {
                futureSeconds = 30;
            }
            // Window sizes become step counts by integer division. For example, period 30 with 120
            // and 30 seconds gives 4 past steps and 1 future step.
            int period = tokenHeader.cachedValue;
            int pastSteps = pastSeconds / period;
            int futureSteps = futureSeconds / period;
            // Steps at or before the step of the last accepted time are skipped below, so a code
            // already accepted for that step cannot match again. Compact and timeless headers use
            // Long.MIN_VALUE and skip nothing. loadTime must return a decimal number or parseLong
            // throws.
            if (tokenHeader.hasTime() && !tokenHeader.isCompact()) {
                RandomSource randomSource2 = session;
                randomSource2.getClass();
                lastUsedStep = Long.parseLong(RandomSource.loadTime(true)) / tokenHeader.cachedValue;
            } else {
                lastUsedStep = Long.MIN_VALUE;
            }
            // The array puts the current step first, then past steps from newest to oldest, then
            // future steps. With step c and the numbers above, it is [c, c-1, c-2, c-3, c-4, c+1].
            long currentStep = currentTimeMillis / tokenHeader.cachedValue;
            steps = new long[pastSteps + futureSteps + 1];
            steps[0] = currentStep;
            for (int i11 = 1; i11 <= pastSteps; i11++) {
                steps[i11] = currentStep - i11;
            }
            for (int i12 = 1; i12 <= futureSteps; i12++) {
                steps[i12 + pastSteps] = i12 + currentStep;
            }
        } else {
            // lastUsedStep stays at Long.MIN_VALUE here, so the single step is never skipped.
            steps = new long[]{currentTimeMillis / timeStep};
            lastUsedStep = Long.MIN_VALUE;
        }
        String code = " ";
        int attempt = 0;
        // each attempt walks the candidate time steps until a code matches
        attempts:
        while (attempt < attempts) {
            // Each attempt restarts outputFile and generates its codes again using outputFile's
            // current input.
            outputFile.start();
            String enteredCode = "";
            int stepIndex = 0;
            while (true) {
                if (stepIndex < steps.length) {
                    // Thread.yield is only a scheduler hint between steps; the result does not
                    // depend on it.
                    Thread.currentThread();
                    Thread.yield();
                    // A skipped step does not count as a failed attempt; it just moves on to the
                    // next candidate.
                    if (lastUsedStep >= steps[stepIndex]) {
                        stepIndex++;
                        continue;
                    }
                    try {
                        if (false) {
                            throw (ConfigException) null;
                        }
                        // Each code is generated from the header, the input, sb2, the lookup
                        // string and the step number as a decimal string.
                        code = TotpCodec.generateCodeImpl(tokenHeader, stringOrEmpty, sb2, digest, "" + steps[stepIndex], outputFile.getInput(), z2);
                    } catch (ConfigException e) {
                        int chars14 = CVCertificate$1.getChars();
                        appContext.storeValueIfInRange(CVCertificate$1.getChars(1, (chars14 * 5) % chars14 != 0 ? MessageStrings.concat(108, 3, "") : ""), "", false, false);
                        throw e;
                    }
                    // mode 1 finishes the output after the step and, for time headers, publishes
                    // the time offset through sendTimestamp. With its single step this runs once,
                    // and code keeps the value written after the loop.
                    if (mode != 2) {
                        outputFile.finish();
                        if (tokenHeader.hasTime()) {
                            sendTimestamp(currentTimeMillis - 1230768000, appContext);
                        }
                        stepIndex++;
                        continue;
                    }
                    int chars15 = CVCertificate$1.getChars();
                    enteredCode = appContext.getEntry(CVCertificate$1.getChars(5, (chars15 * 3) % chars15 == 0 ? "" : HashSP800DRBG$1.equals(32, "")), (String) null).value;
                    // mode 2 compares the entered and generated codes ignoring case, and moves to
                    // the next step on a mismatch.
                    if (!enteredCode.toUpperCase().equals(code.toUpperCase())) {
                        stepIndex++;
                        continue;
                    }
                    // On a match, a time-based non-compact header saves the current time, so that
                    // step becomes lastUsedStep on the next call. A compact header finishes the
                    // output instead.
                    if (tokenHeader.hasTime() && !tokenHeader.isCompact()) {
                        RandomSource randomSource3 = session;
                        String str6 = "" + currentTimeMillis;
                        randomSource3.getClass();
                        RandomSource.saveTime(str6, true);
                    } else if (tokenHeader.isCompact()) {
                        outputFile.finish();
                    }
                }
                // Reached after a match, which drops out of the step block, or when the steps run
                // out. Only a mode 2 match leaves the loops with attempt below attempts, and the
                // failure count below depends on that.
                if (mode == 2 && enteredCode.toUpperCase().equals(code.toUpperCase())) {
                    break;
                }
                attempt++;
                continue attempts;
            }
            break;
        }
        // mode 1 writes the last generated code to an entry and clears another; the failure count
        // is left alone.
        if (mode == 1) {
            int chars16 = CVCertificate$1.getChars();
            appContext.setEntry(CVCertificate$1.getChars(1, (chars16 * 2) % chars16 == 0 ? "" : AndroidDispatcherFactory$1.split(32, 25, "")), code, false, false);
            int chars17 = CVCertificate$1.getChars();
            appContext.storeValueIfInRange(CVCertificate$1.getChars(1, (chars17 * 4) % chars17 != 0 ? AndroidDispatcherFactory$1.split(75, 107, "") : ""), "", false, false);
            return;
        }
        if (mode == 2) {
            long failures;
            // After every attempt fails, the stored count plus one is used; after a match it is 0.
            // A missing or non-numeric stored count also gives 0. For example, a stored 2 and a
            // failed check write 3 to slot 8 and to an entry, then throw ConfigException 7.
            if (attempt == attempts) {
                try {
                    int chars18 = CVCertificate$1.getChars();
                    failures = Long.parseLong(appContext.getEntry(CVCertificate$1.getChars(6, (chars18 * 2) % chars18 == 0 ? "" : CVCertificate$1.getChars(35, "")), (String) null).value) + 1;
                } catch (Exception unused7) {
                    failures = 0;
                }
            } else {
                failures = 0;
            }
            // The new count goes both to counter slot 8 and to an AppContext entry, and then
            // another entry is cleared.
            RandomSource randomSource4 = session;
            String str7 = "" + failures;
            randomSource4.getClass();
            RandomSource.saveCounter(str7, 8, true);
            int subSequence = AwaitKt$1.subSequence();
            appContext.setEntry(AwaitKt$1.subSequence((subSequence * 5) % subSequence == 0 ? "" : AwaitKt$1.subSequence("", 45), 2), "" + failures, true, true);
            int chars19 = CVCertificate$1.getChars();
            appContext.setEntry(CVCertificate$1.getChars(4, (chars19 * 4) % chars19 != 0 ? CryptoHelper.decryptString(9, 93, "") : ""), "", false, false);
            if (attempt >= attempts) {
                int chars20 = CVCertificate$1.getChars();
                throw new ConfigException(7, CVCertificate$1.getChars(1, (chars20 * 3) % chars20 == 0 ? "" : MessageStrings.concat(29, 7, "")));
            }
        }
    }

    /**
     * Publishes a status pair whose first value is the literal. The second value is read from an
     * entry, or is the literal when the probe entry is null. The probe and the value lookup use
     * different key arguments.
     */
    public static void showStatus() {
        AppContext appContext = AppContext.getInstance();
        int equals = HashSP800DRBG$1.equals();
        String str;
        // Only the probe is checked for null; the value lookup still throws NullPointerException
        // if its entry is missing.
        if (appContext.getEntry(HashSP800DRBG$1.equals(3, (equals * 3) % equals != 0 ? DisplayUtils.decryptStringWithOffset(87, 84, "") : ""), (String) null) != null) {
            int equals2 = HashSP800DRBG$1.equals();
            str = appContext.getEntry(HashSP800DRBG$1.equals(2, (equals2 * 4) % equals2 == 0 ? "" : AwaitKt$1.subSequence("", 72)), (String) null).value;
        } else {
            str = "";
        }
        sendPair("", str);
    }

    /**
     * One branch copies the session key, a digest of it, the device id and the window from
     * TotpCodec into AppContext and returns. Otherwise it runs the writes after the try block. A
     * ConfigException from TotpCodec propagates unchanged.
     */
    public static void finishSession() throws ConfigException {
        AppContext appContext = AppContext.getInstance();
        try {
            if (false) {
                throw (ConfigException) null;
            }
            int nextRandomDelay = DisplayUtils.nextRandomDelay();
            String str = appContext.getEntry(DisplayUtils.decryptStringWithOffset(44, 2, (nextRandomDelay * 3) % nextRandomDelay == 0 ? "" : DVCSConstructionException$1.regionMatches("", 124, 11)), (String) null).value;
            int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
            String str2 = appContext.getEntry(DisplayUtils.decryptStringWithOffset(119, 2, (nextRandomDelay2 * 4) % nextRandomDelay2 == 0 ? "" : HashSP800DRBG$1.equals(124, "")), (String) null).value;
            // The branch needs the first value to differ from the literal and the second to equal
            // it. Case 7 in dispatchState uses the same test to decide whether to migrate.
            if (!str.equals("") && !str.equals("") && str2.equals("")) {
                int nextRandomDelay8 = DisplayUtils.nextRandomDelay();
                // The four copies run in order without rollback, so a failure partway leaves the
                // earlier ones stored.
                appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(89, 3, (nextRandomDelay8 * 4) % nextRandomDelay8 == 0 ? "" : CryptoHelper.decryptString(37, 79, "")), TotpCodec.getSessionKey(), true, true);
                int nextRandomDelay9 = DisplayUtils.nextRandomDelay();
                appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(64, 4, (nextRandomDelay9 * 4) % nextRandomDelay9 != 0 ? HashSP800DRBG$1.equals(25, "") : ""), CryptoUtils.digest(1, TotpCodec.getSessionKey()), true, true);
                int nextRandomDelay10 = DisplayUtils.nextRandomDelay();
                appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(35, 6, (nextRandomDelay10 * 2) % nextRandomDelay10 == 0 ? "" : CryptoHelper.decryptString(98, 13, "")), TotpCodec.getDeviceId(), true, true);
                int nextRandomDelay11 = DisplayUtils.nextRandomDelay();
                appContext.setEntry(DisplayUtils.decryptStringWithOffset(97, 5, (nextRandomDelay11 * 2) % nextRandomDelay11 != 0 ? DisplayUtils.decryptStringWithOffset(56, 107, "") : ""), "" + TotpCodec.getWindow(), true, true);
                return;
            }
        } catch (ConfigException e) {
            throw e;
        } catch (Exception unused) {
            appContext = AppContext.getInstance();
        }
        int nextRandomDelay3 = DisplayUtils.nextRandomDelay();
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(113, 2, (nextRandomDelay3 * 3) % nextRandomDelay3 != 0 ? CVCertificate$1.getChars(8, "") : ""), "", true, false);
        int nextRandomDelay4 = DisplayUtils.nextRandomDelay();
        // The second write stores a digest of the literal, not the literal itself.
        appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(115, 3, (nextRandomDelay4 * 3) % nextRandomDelay4 != 0 ? CVCertificate$1.getChars(24, "") : ""), CryptoUtils.digest(1, ""), true, true);
        int nextRandomDelay5 = DisplayUtils.nextRandomDelay();
        appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(63, 4, (nextRandomDelay5 * 5) % nextRandomDelay5 != 0 ? AndroidDispatcherFactory$1.split(47, 126, "") : ""), "", true, true);
        int nextRandomDelay6 = DisplayUtils.nextRandomDelay();
        appContext.storeValueIfInRange(DisplayUtils.decryptStringWithOffset(78, 4, (nextRandomDelay6 * 3) % nextRandomDelay6 == 0 ? "" : AwaitKt$1.subSequence("", 40)), "", true, true);
        int nextRandomDelay7 = DisplayUtils.nextRandomDelay();
        appContext.setEntry(DisplayUtils.decryptStringWithOffset(122, 4, (nextRandomDelay7 * 3) % nextRandomDelay7 == 0 ? "" : SignerLocation$1.copyValueOf("", 44)), "", true, true);
    }

    /**
     * Runs the requested operation and returns 1, or a negative status for some failures.
     */
    public static int dispatchState() {
        // The operation number is read after one entry is cleared. A non-numeric value throws
        // NumberFormatException, which the generic catch handles with a return of 1 while i is
        // still 0.
        AppContext appContext = AppContext.getInstance();
        int i = 0;
        ConfigException configException;
        try {
            int chars = CVCertificate$1.getChars();
            appContext.setEntry(CVCertificate$1.getChars(2, (chars * 4) % chars != 0 ? AwaitKt$1.subSequence("", 126) : ""), "", false, false);
            int chars2 = CVCertificate$1.getChars();
            i = Integer.parseInt(appContext.getEntry(CVCertificate$1.getChars(2, (chars2 * 3) % chars2 != 0 ? ResponseParser.decode(107, 68, "") : ""), (String) null).value);
            switch (i) {
                case 1:
                    authenticate(appContext);
                    break;
                case 2:
                case 5: {
                    long parseLong = Long.parseLong("");
                    int chars3 = CVCertificate$1.getChars();
                    String chars4 = CVCertificate$1.getChars(4, (chars3 * 2) % chars3 != 0 ? CVCertificate$1.getChars(76, "") : "");
                    storeCounters(appContext, parseLong, Long.parseLong(chars4), Long.MIN_VALUE);
                    break;
                }
                case 3:
                    runOperation(1);
                    break;
                case 4:
                    decrementRetries();
                    break;
                case 6: {
                    int chars5 = CVCertificate$1.getChars();
                    // Case 6 only validates an entry with TotpCodec.validate and fails with 103.
                    if (!TotpCodec.validate(appContext.getEntry(CVCertificate$1.getChars(4, (chars5 * 2) % chars5 == 0 ? "" : AwaitKt$1.subSequence("", 25)), (String) null).value)) {
                        int chars6 = CVCertificate$1.getChars();
                        throw new ConfigException(103, CVCertificate$1.getChars(1, (chars6 * 2) % chars6 == 0 ? "" : MessageStrings.concat(29, 44, "")));
                    }
                    break;
                }
                case 7: {
                    // Case 7 verifies first, so a wrong value ends the case with 104 or 26 before
                    // any migration.
                    decrementRetries();
                    int chars7 = CVCertificate$1.getChars();
                    String str = appContext.getEntry(CVCertificate$1.getChars(4, (chars7 * 3) % chars7 != 0 ? DVCSConstructionException$1.regionMatches("", 116, 2) : ""), (String) null).value;
                    int chars8 = CVCertificate$1.getChars();
                    String str2 = appContext.lookup(CVCertificate$1.getChars(2, (chars8 * 3) % chars8 != 0 ? CVCertificate$1.getChars(117, "") : "")).asString();
                    // When migrate is true, the session key, device id, counters and last time are
                    // read from TotpCodec before authenticate runs. They are then written back
                    // through storeCounters after authenticate succeeds.
                    boolean migrate = !str.equals("") && !str.equals("") && str2.equals("");
                    long startCounter;
                    long stepCounter;
                    long lastTime;
                    // Without migration, two entries are removed and the counters stay 0;
                    // storeCounters is not called in that case.
                    if (!migrate) {
                        int chars9 = CVCertificate$1.getChars();
                        appContext.removeEntry(CVCertificate$1.getChars(2, (chars9 * 2) % chars9 == 0 ? "" : MessageStrings.concat(114, 47, "")));
                        int chars10 = CVCertificate$1.getChars();
                        appContext.removeEntry(CVCertificate$1.getChars(3, (chars10 * 5) % chars10 != 0 ? DisplayUtils.decryptStringWithOffset(35, 23, "") : ""));
                        startCounter = 0;
                        stepCounter = 0;
                        lastTime = 0;
                    } else {
                        String sessionKey = TotpCodec.getSessionKey();
                        String deviceId = TotpCodec.getDeviceId();
                        startCounter = TotpCodec.getStartCounter();
                        stepCounter = TotpCodec.getStepCounter();
                        lastTime = TotpCodec.getLastTime();
                        int chars11 = CVCertificate$1.getChars();
                        appContext.setEntry(CVCertificate$1.getChars(4, (chars11 * 4) % chars11 != 0 ? AndroidDispatcherFactory$1.split(91, 35, "") : ""), sessionKey, true, true);
                        int chars12 = CVCertificate$1.getChars();
                        appContext.setEntry(CVCertificate$1.getChars(5, (chars12 * 5) % chars12 != 0 ? CVCertificate$1.getChars(91, "") : ""), deviceId, true, true);
                    }
                    try {
                        authenticate(appContext);
                    } catch (ConfigException e) {
                        int chars13 = CVCertificate$1.getChars();
                        appContext.setEntry(CVCertificate$1.getChars(2, (chars13 * 5) % chars13 != 0 ? DVCSConstructionException$1.regionMatches("", 72, 95) : ""), "", true, true);
                        int chars14 = CVCertificate$1.getChars();
                        appContext.setEntry(CVCertificate$1.getChars(6, (chars14 * 2) % chars14 != 0 ? ResponseParser.decode(109, 60, "") : ""), "", true, true);
                        int chars15 = CVCertificate$1.getChars();
                        appContext.setEntry(CVCertificate$1.getChars(5, (chars15 * 3) % chars15 != 0 ? ResponseParser.decode(91, 42, "") : ""), "", true, true);
                        throw e;
                    }
                    if (migrate) {
                        storeCounters(appContext, startCounter, stepCounter, lastTime);
                    }
                    break;
                }
                case 8:
                    runOperation(2);
                    break;
                case 9: {
                    // Case 9 publishes the time offset from the fixed epoch threshold and refuses
                    // with 99 when the clock is at or before it.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    if (currentTimeMillis <= 1230768000) {
                        int chars16 = CVCertificate$1.getChars();
                        throw new ConfigException(99, CVCertificate$1.getChars(5, (chars16 * 4) % chars16 != 0 ? DisplayUtils.decryptStringWithOffset(63, 118, "") : ""));
                    }
                    sendTimestamp(currentTimeMillis - 1230768000, appContext);
                    break;
                }
                case 30: {
                    AppContext appContext2 = AppContext.getInstance();
                    try {
                        int chars17 = CVCertificate$1.getChars();
                        // Case 30 stores a digest of an encrypted entry and its hex form as a raw
                        // entry. Any failure becomes code 28, which makes the code below clear
                        // writer slot 3 and return -421.
                        String digest = CryptoUtils.digest(0, TotpCodec.encrypt(appContext2.getEntry(CVCertificate$1.getChars(4, (chars17 * 4) % chars17 == 0 ? "" : CVCertificate$1.getChars(53, "")), (String) null).value, false));
                        int chars18 = CVCertificate$1.getChars();
                        appContext2.setEntry(CVCertificate$1.getChars(2, (chars18 * 5) % chars18 != 0 ? AwaitKt$1.subSequence("", 56) : ""), digest, true, true);
                        String hexChars = CryptoUtils.toHexChars(digest);
                        int chars19 = CVCertificate$1.getChars();
                        appContext2.setRawEntry(CVCertificate$1.getChars(3, (chars19 * 5) % chars19 != 0 ? MessageStrings.concat(87, 102, "") : ""), hexChars);
                    } catch (Exception e3) {
                        throw new ConfigException(28, "");
                    }
                    break;
                }
                case 31:
                    try {
                        int chars20 = CVCertificate$1.getChars();
                        // Case 31 configures TotpCodec from an entry and maps a failure to 28 with
                        // the exception text appended. On success it then resets the session.
                        TotpCodec.configure(appContext.getEntry(CVCertificate$1.getChars(2, (chars20 * 4) % chars20 != 0 ? AwaitKt$1.subSequence("", 60) : ""), (String) null).value);
                    } catch (Exception e4) {
                        int chars21 = CVCertificate$1.getChars();
                        throw new ConfigException(28, new StringBuilder(CVCertificate$1.getChars(2, (chars21 * 3) % chars21 != 0 ? DVCSConstructionException$1.regionMatches("", 36, 13) : "")).append(e4).toString());
                    }
                    reset();
                    break;
                case 32:
                    reset();
                    break;
                default: {
                    int chars22 = CVCertificate$1.getChars();
                    // Unknown operation numbers fail with code 1, which the mapping below turns
                    // into a return value of 1.
                    throw new ConfigException(1, CVCertificate$1.getChars(3, (chars22 * 5) % chars22 == 0 ? "" : ResponseParser.decode(41, 35, "")));
                }
            }
            // Success path: writes a status entry, runs ensureDefaults for operations 1, 2, 3, 5,
            // 7 and 8, and returns 1.
            int chars23 = CVCertificate$1.getChars();
            String chars24 = CVCertificate$1.getChars(1, (chars23 * 4) % chars23 != 0 ? MessageStrings.concat(65, 122, "") : "");
            int chars25 = CVCertificate$1.getChars();
            appContext.setEntry(chars24, CVCertificate$1.getChars(3, (chars25 * 5) % chars25 != 0 ? MessageStrings.concat(15, 82, "") : ""), false, false);
            if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7 || i == 8) {
                ensureDefaults();
            }
            return 1;
        } catch (ConfigException e) {
            configException = e;
        } catch (NullPointerException e5) {
            int chars = CVCertificate$1.getChars();
            String chars2 = CVCertificate$1.getChars(6, (chars * 5) % chars == 0 ? "" : HashSP800DRBG$1.equals(42, ""));
            int chars3 = CVCertificate$1.getChars();
            String str = (chars3 * 2) % chars3 == 0 ? "" : HashSP800DRBG$1.equals(71, "");
            appContext.setEntry(chars2, CVCertificate$1.getChars(3, str), false, false);
            return 1;
        } catch (Exception e6) {
            int chars = CVCertificate$1.getChars();
            String chars2 = CVCertificate$1.getChars(4, (chars * 2) % chars != 0 ? ResponseParser.decode(105, 24, "") : "");
            int chars3 = CVCertificate$1.getChars();
            String str = (chars3 * 4) % chars3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 77, 69);
            appContext.setEntry(chars2, CVCertificate$1.getChars(3, str), false, false);
            return 1;
        }
        // ConfigException path: the same operations get ensureDefaults, and then the code is
        // mapped to a return value and written as a status entry.
        if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7 || i == 8) {
            ensureDefaults();
        }
        int i3;
        // Mapping: 28 gives -421 after clearing writer slot 3, 27 and 26 give -409, 99 gives -449,
        // and any other code gives 1. For 26 the code below also wipes the saved hash, clears an
        // entry, clears TotpCodec and reinitializes, then reports 409.
        if (configException.code == 28) {
            session.getClass();
            RandomSource.writer.write(3, "");
            i3 = -421;
        } else {
            i3 = 1;
        }
        int code = configException.code;
        int i2 = -409;
        if (code == 27) {
            i3 = -409;
        }
        if (code == 26) {
            AppContext appContext2 = AppContext.getInstance();
            try {
                // A ConfigException during the wipe is ignored, so the 409 report still happens.
                if (false) {
                    throw (ConfigException) null;
                }
                session.getClass();
                RandomSource.saveHash("");
                int chars = CVCertificate$1.getChars();
                appContext2.setEntry(CVCertificate$1.getChars(4, (chars * 4) % chars == 0 ? "" : AwaitKt$1.subSequence("", 36)), "", true, false);
                TotpCodec.clear();
                initialize(appContext2.sessionHandler);
            } catch (ConfigException unused) {
            }
            configException.code = 409;
        } else {
            i2 = i3;
        }
        int code2 = configException.code;
        // The 99 check reads the code after the 26 rewrite; 409 never equals 99, so 26 keeps -409.
        int result = code2 == 99 ? -449 : i2;
        String str;
        // Positive codes are written in the three-place form from AppUtils.padWithZeros, so code
        // 26 appears as the form of 409. Codes of 0 or less get a fixed string instead.
        if (code2 > 0) {
            str = AppUtils.padWithZeros(3, "" + configException.code);
        } else {
            int chars14 = CVCertificate$1.getChars();
            str = CVCertificate$1.getChars(1, (chars14 * 3) % chars14 == 0 ? "" : ResponseParser.decode(12, 40, ""));
        }
        int chars15 = CVCertificate$1.getChars();
        appContext.setEntry(CVCertificate$1.getChars(2, (chars15 * 4) % chars15 == 0 ? "" : AwaitKt$1.subSequence("", 69)), str, false, false);
        return result;
    }

    /**
     * Writes formatTimestamp(seconds) to one entry. Both callers pass seconds since the fixed
     * epoch threshold.
     */
    public static void sendTimestamp(long seconds, AppContext appContext) {
        int concat = MessageStrings.concat();
        appContext.setEntry(MessageStrings.concat(78, 3, (concat * 2) % concat == 0 ? "" : DVCSConstructionException$1.regionMatches("", 107, 62)), formatTimestamp(seconds), false, false);
    }

    /**
     * Installs the RandomSource as both session and TotpCodec.provider, then picks the starting
     * state from RandomSource storage. When reader slot 4 equals the literal, it sets an entry,
     * shows status and runs finishSession. Otherwise it sets an entry and stops if a stored key
     * loaded with the false flag is present, or else runs finishSession. Any exception is
     * swallowed, so callers cannot tell whether it finished.
     */
    public static void initialize(RandomSource randomSource) {
        session = randomSource;
        AppContext appContext = AppContext.getInstance();
        try {
            (TotpCodec.provider = session).getClass();
            boolean isEmpty = RandomSource.reader.read(4).equals("");
            if (isEmpty) {
                int copyValueOf = SignerLocation$1.copyValueOf();
                appContext.setEntry(SignerLocation$1.copyValueOf((copyValueOf * 5) % copyValueOf != 0 ? DisplayUtils.decryptStringWithOffset(22, 28, "") : "", 5), "", true, false);
                showStatus();
            } else {
                int copyValueOf2 = SignerLocation$1.copyValueOf();
                appContext.setEntry(SignerLocation$1.copyValueOf((copyValueOf2 * 2) % copyValueOf2 != 0 ? AwaitKt$1.subSequence("", 81) : "", 5), "", true, false);
                session.getClass();
                // A present key ends the call with one more entry set and no finishSession.
                if (!RandomSource.loadKey(false).equals("")) {
                    int copyValueOf3 = SignerLocation$1.copyValueOf();
                    appContext.setEntry(SignerLocation$1.copyValueOf((copyValueOf3 * 2) % copyValueOf3 != 0 ? HashSP800DRBG$1.equals(120, "") : "", 2), "", true, false);
                    return;
                }
            }
            finishSession();
        } catch (Exception unused) {
        }
    }

    /**
     * Splits the trimmed input at the separator literal, looks each piece up as an AppContext key
     * and joins the values in order. Values of earlier pieces are trimmed and uppercased only when
     * z is true; the last piece's value is always trimmed and uppercased. A blank input returns
     * the literal at once.
     */
    public static String concatLookups(String str, boolean z) {
        String trim = str.trim();
        int length = trim.length();
        String str2 = "";
        if (length == 0) {
            return "";
        }
        while (true) {
            int indexOf = trim.indexOf("");
            if (indexOf < 0) {
                break;
            }
            // A piece with no entry throws NullPointerException at .value, which runOperation
            // turns into code 100.
            String str3 = AppContext.getInstance().getEntry(trim.substring(0, indexOf), (String) null).value;
            StringBuilder c = d_2.c(str2);
            if (z) {
                str3 = str3.trim().toUpperCase();
            }
            c.append(str3);
            str2 = c.toString();
            trim = trim.substring(indexOf + 1);
        }
        // The text left after the last separator is looked up on its own, and its value is
        // normalized whatever z is.
        String str4 = AppContext.getInstance().getEntry(trim, (String) null).value;
        StringBuilder c2 = d_2.c(str2);
        c2.append(str4.trim().toUpperCase());
        return c2.toString();
    }

    /**
     * Writes the two values to two fixed entries with the same flags; showStatus and
     * decrementRetries publish through it.
     */
    public static void sendPair(String str, String str2) {
        AppContext appContext = AppContext.getInstance();
        int equals = HashSP800DRBG$1.equals();
        appContext.setEntry(HashSP800DRBG$1.equals(5, (equals * 3) % equals != 0 ? AwaitKt$1.subSequence("", 45) : ""), str, true, false);
        int equals2 = HashSP800DRBG$1.equals();
        appContext.setEntry(HashSP800DRBG$1.equals(1, (equals2 * 3) % equals2 == 0 ? "" : AwaitKt$1.subSequence("", 93)), str2, true, false);
    }

    /**
     * When a probe entry reads as the literal, writes one entry; if a second probe still reads as
     * the literal, writes another. Otherwise nothing changes. dispatchState calls it after
     * operations 1, 2, 3, 5, 7 and 8, on success and on ConfigException.
     */
    public static void ensureDefaults() {
        AppContext appContext = AppContext.getInstance();
        int chars = CVCertificate$1.getChars();
        if (appContext.getStringOrEmpty(CVCertificate$1.getChars(4, (chars * 5) % chars != 0 ? SignerLocation$1.copyValueOf("", 74) : "")).equals("")) {
            int chars2 = CVCertificate$1.getChars();
            appContext.setEntry(CVCertificate$1.getChars(3, (chars2 * 4) % chars2 != 0 ? ResponseParser.decode(118, 69, "") : ""), "", true, true);
            int chars3 = CVCertificate$1.getChars();
            if (appContext.getStringOrEmpty(CVCertificate$1.getChars(4, (chars3 * 5) % chars3 != 0 ? AwaitKt$1.subSequence("", 93) : "")).equals("")) {
                int chars4 = CVCertificate$1.getChars();
                appContext.setEntry(CVCertificate$1.getChars(4, (chars4 * 2) % chars4 != 0 ? SignerLocation$1.copyValueOf("", 116) : ""), "", true, false);
            }
        }
    }

    /**
     * Builds the checksum, then the last five digits, then the first five digits of the ten-place
     * form from AppUtils.padWithZeros. For example, a ten-place form of "0123456789" yields
     * checksum("0123456789") followed by "56789" and "01234". The checksum covers the digits
     * before they are swapped.
     */
    public static String formatTimestamp(long seconds) {
        String padWithZeros = AppUtils.padWithZeros(10, seconds + "");
        return TotpCodec.checksum(padWithZeros) + "" + padWithZeros.substring(5) + "" + padWithZeros.substring(0, 5);
    }
}
