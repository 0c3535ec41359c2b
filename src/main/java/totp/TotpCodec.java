/*
 * Computes one-time codes from a text header that decides which fields go into an HMAC message,
 * and keeps the stored state those codes depend on. configure loads key data, device data,
 * profile, options, extra data and counter slots into RandomSource, and keyed values and lists
 * into ConfigurationEngine. The getters read that state back, and clear empties it.
 * generateCodeImpl takes the session key from RandomSource, builds the message as TokenHeader
 * directs, runs hmacSHA1 and reduces the digest to a decimal string. encrypt stores or recovers a
 * random key wrapped under a hash of a passphrase, and verify checks a passphrase through it.
 */
package totp;

import app.util2.ResponseParser;

import androidx.biometric.s0_2;

import app.database.DigestAccumulator;

import com.google.crypto.tink.shaded.protobuf.n_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.channel.session.ConfigException;

import random.RandomSource;

import app.util.AppUtils;
import app.crypto.CryptoUtils;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.model.ListInfo;

public final class TotpCodec {
    /**
     * Most public methods check this first and fail with ConfigException code 2 while it is null;
     * hmacSHA1, encrypt, validate and checksum do not check it.
     */
    public static RandomSource provider;

    // HMAC over a 64-byte block; keys longer than the block are hashed first.
    public static byte[] hmacSHA1(byte[] key, byte[] data) {
        byte[] opad = new byte[64];
        byte[] ipad = new byte[64];
        ServiceLocator.getHttpClient();
        DigestAccumulator md = new DigestAccumulator();
        byte[] key_ = key;
        // A key longer than the block is replaced by its digest, so a 100-byte key contributes
        // only digest-size bytes and the rest of each pad uses the constants below.
        if (key.length > 64) {
            md.update(key, key.length);
            key_ = new byte[md.getDigestSize()];
            md.doFinal(key_);
        }
        for (int i = 0; i < 64; i++) {
            if (i < key_.length) {
                opad[i] = (byte) (key_[i] ^ 0x5c);
                ipad[i] = (byte) (key_[i] ^ 0x36);
            } else {
                // Past the end of the key the pads take the bare constants 92 and 54, which equal
                // 0x5c and 0x36 XORed with a zero key byte.
                opad[i] = 92;
                ipad[i] = 54;
            }
        }
        // The inner digest over ipad and data feeds the outer digest over opad and that hash; the
        // outer pass reuses md after the first doFinal.
        md.update(ipad, 64);
        md.update(data, data.length);
        int digestSize = md.getDigestSize();
        byte[] hash = new byte[digestSize];
        md.doFinal(hash);
        md.update(opad, 64);
        md.update(hash, digestSize);
        byte[] result = new byte[md.getDigestSize()];
        md.doFinal(result);
        return result;
    }

    /**
     * Recovers the stored key through encrypt(pt, false), hashes the result, hashes the lowercased
     * hash again and compares it case-insensitively with value slot 4. A missing provider gives
     * ConfigException 2 and a null passphrase gives 102; a null first hash is treated as the empty
     * string.
     */
    public static boolean verify(String pt) {
        try {
            if (provider == null) {
                int chars;
                throw new ConfigException(2,
                        CVCertificate$1.getChars(3,
                        (chars = CVCertificate$1.getChars()) * 2 % chars == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 90)));
            }
            if (pt == null) {
                int chars;
                throw new ConfigException(102,
                        CVCertificate$1.getChars(4,
                        (chars = CVCertificate$1.getChars()) * 4 % chars != 0
                        ? SignerLocation$1.copyValueOf("", 68)
                        : ""));
            }
            String stored = RandomSource.values.get(4);
            String hash = CryptoUtils.hash(0, encrypt(pt, false));
            return stored.equalsIgnoreCase(CryptoUtils.hash(0, hash != null ? hash.toLowerCase() : ""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Key data, device data and profile are each set first from a decoded string and then to the
     * empty string, and value slot 3 is set empty, so all four end up empty.
     */
    public static void clear() throws ConfigException {
        try {
            if (provider == null) {
                int split;
                throw new ConfigException(2,
                        AndroidDispatcherFactory$1.split(50, 3,
                        (split = AndroidDispatcherFactory$1.split()) * 5 % split == 0
                        ? "" : CryptoHelper.decode(74, 31, "")));
            }
            int split = AndroidDispatcherFactory$1.split();
            RandomSource.setKeyData(AndroidDispatcherFactory$1.split(76, 5,
                    split * 5 % split != 0 ? CVCertificate$1.getChars(100, "")
                    : ""), false);
            int split1 = AndroidDispatcherFactory$1.split();
            String deviceData = AndroidDispatcherFactory$1.split(125, 5,
                    split1 * 2 % split1 == 0 ? ""
                    : ResponseParser.decode(97, 48, ""));
            RandomSource.setDeviceData(deviceData, false);
            int split2 = AndroidDispatcherFactory$1.split();
            String profile = AndroidDispatcherFactory$1.split(61, 4,
                    split2 * 5 % split2 == 0 ? ""
                    : MessageStrings.concat(4, 113, ""));
            RandomSource.setProfile(profile);
            RandomSource.setValue("", 3, false);
            RandomSource.setKeyData("", false);
            RandomSource.setDeviceData("", false);
            RandomSource.setProfile("");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a message from the header's fields, signs it with hmacSHA1 under the session key from
     * RandomSource and reduces the digest to a decimal string. The key parameter only feeds the P
     * field, and hWithOts and ts_ feed the S and T fields. With validate set, a non-empty secret
     * must pass the check digit test or ConfigException 103 is thrown.
     */
    public static String generateCodeImpl(TokenHeader header, String secret, String key, String hWithOts, String ts_, long count, boolean validate) throws ConfigException {
        try {
            if (provider == null) {
                int h;
                throw new ConfigException(2,
                        CryptoHelper.decode(30, 3,
                        (h = CryptoHelper.seed()) * 3 % h != 0 ? SignerLocation$1.copyValueOf("", 92)
                        : ""));
            }
            if (validate && secret.length() != 0 && !validate(secret)) {
                int h;
                throw new ConfigException(103,
                        CryptoHelper.decode(106, 5, (h = CryptoHelper.seed()) * 2 % h == 0 ? "" : ResponseParser.decode(69, 90, "")));
            }
            String key_ = RandomSource.getSessionKey(true);
            String type = header.getType();
            int h = CryptoHelper.seed();
            byte[] dataBytes;
            // One header type signs only the counter: whatever n_2.h returns for the counter's
            // hexadecimal text (255 gives ff) is right-aligned in an 8-byte buffer with leading
            // zeros, and more than 8 bytes makes arraycopy throw.
            if (type.equals(CryptoHelper.decode(34, 2,
                    h * 4 % h != 0 ? SignerLocation$1.copyValueOf("", 54) : ""))) {
                byte[] countBytes = n_2.h(Long.toString(count, 16));
                dataBytes = new byte[8];
                System.arraycopy(countBytes, 0, dataBytes, 8 - countBytes.length, countBytes.length);
            } else {
                // Size of the message: header text, secret, counter, key hash, extra text and time
                int h1 = CryptoHelper.seed();
                // One type leaves the header text out; otherwise its bytes plus one separator byte
                // are counted, so a 30-character header adds 31.
                boolean withoutBody = header.getType().equals(CryptoHelper.decode(44, 1,
                        h1 * 3 % h1 == 0 ? "" : DisplayUtils.decode(28, 72, "")));
                String value = header.value;
                int size;
                if (!withoutBody) {
                    size = value.getBytes().length + 1;
                } else {
                    size = 0;
                }
                // Every field counted here is written below in the order body, counter, secret,
                // key hash, seconds text, time. dataBytes is sized from these counts, so a count
                // smaller than what is written makes arraycopy throw.
                if (!header.isBare()) {
                    int h2 = CryptoHelper.seed();
                    if (header.getType().equals(CryptoHelper.decode(2, 1,
                            h2 * 3 % h2 == 0 ? "" : CryptoHelper.decode(11, 40, "")))) {
                        size += 128;
                    }
                } else {
                    size += 128;
                }
                if (header.isCompact()) {
                    size += 8;
                }
                if (header.hasPart()) {
                    size += 20;
                }
                if (header.hasSecondsBeforeTime()) {
                    size += 64;
                }
                // The time field's 8 bytes come last. A 30-character compact header with P, T and
                // the secret field gives 31 + 128 + 8 + 20 + 8 = 195 bytes.
                dataBytes = new byte[header.hasTime() ? size + 8 : size];
                int h2 = CryptoHelper.seed();
                int n;
                // n tracks the write position. The body is copied at 0, and its separator byte
                // stays at the array's initial zero.
                if (!header.getType().equals(CryptoHelper.decode(64, 4,
                        h2 * 4 % h2 == 0 ? "" : AndroidDispatcherFactory$1.split(60, 27, "")))) {
                    byte[] body = value.getBytes();
                    System.arraycopy(body, 0, dataBytes, 0, body.length);
                    n = body.length + 1;
                } else {
                    n = 0;
                }
                // The counter is right-aligned in an 8-byte slot starting at n.
                if (header.isCompact()) {
                    byte[] countBytes = n_2.h(Long.toString(count, 16));
                    System.arraycopy(countBytes, 0, dataBytes, 8 - countBytes.length + n, countBytes.length);
                    n += 8;
                }
                boolean withSecret = header.isBare();
                if (!withSecret) {
                    int h3 = CryptoHelper.seed();
                    withSecret = header.getType().equals(CryptoHelper.decode(126, 5,
                            h3 * 5 % h3 != 0
                            ? DVCSConstructionException$1.regionMatches("",
                            109, 11) : ""));
                }
                if (withSecret) {
                    int h3 = CryptoHelper.seed();
                    byte[] secretBytes;
                    int i;
                    // For one type the secret's own bytes are used, skipping a leading zero byte,
                    // and more than 128 remaining bytes fail with ConfigException 6. Other types
                    // write 128 zero bytes. An empty secret fails at secretBytes[0], and n always
                    // advances by the full 128.
                    if (header.getType().equals(CryptoHelper.decode(58, 3,
                            h3 * 2 % h3 != 0 ? SignerLocation$1.copyValueOf("", 66) : ""))) {
                        secretBytes = secret.getBytes();
                        if (secretBytes[0] == 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (secretBytes.length - i > 128) {
                            int h4;
                            throw new ConfigException(6,
                                    CryptoHelper.decode(99, 5,
                                    (h4 = CryptoHelper.seed()) * 5 % h4 == 0 ? ""
                                    : AndroidDispatcherFactory$1.split(102, 74,
                                    "")));
                        }
                    } else {
                        secretBytes = new byte[128];
                        i = 0;
                    }
                    System.arraycopy(secretBytes, i, dataBytes, n, secretBytes.length - i);
                    n += 128;
                }
                // Takes the first 20 bytes that n_2.h returns for the key's hash text; fewer than
                // 20 makes arraycopy throw.
                if (header.hasPart()) {
                    System.arraycopy(n_2.h(CryptoUtils.hash(1, key)), 0, dataBytes, n, 20);
                    n += 20;
                }
                if (header.hasSecondsBeforeTime()) {
                    byte[] ms;
                    // hWithOts is encoded with a named charset, falling back to the platform
                    // default if that throws, then truncated or zero-padded to exactly 64 bytes.
                    try {
                        int h3 = CryptoHelper.seed();
                        ms = hWithOts.getBytes(CryptoHelper.decode(92, 2,
                                h3 * 2 % h3 != 0 ? SignerLocation$1.copyValueOf("", 58)
                                : ""));
                    } catch (Exception ex) {
                        ms = hWithOts.getBytes();
                    }
                    byte[] dataBytes_ = new byte[64];
                    if (ms.length > 64) {
                        System.arraycopy(ms, 0, dataBytes_, 0, 64);
                    } else {
                        System.arraycopy(ms, 0, dataBytes_, 0, ms.length);
                    }
                    System.arraycopy(dataBytes_, 0, dataBytes, n, 64);
                    n += 64;
                }
                // ts_ must be decimal text; it is parsed and rewritten as hexadecimal into the
                // last 8-byte slot, right-aligned like the counter.
                if (header.hasTime()) {
                    byte[] countBytes = n_2.h(Long.toString(Long.parseLong(ts_), 16));
                    System.arraycopy(countBytes, 0, dataBytes, 8 - countBytes.length + n, countBytes.length);
                }
            }
            Thread.yield();
            byte[] keyBytes = n_2.h(key_);
            int version = header.getVersion();
            int seed = DisplayUtils.seed();
            // The modulus is the first version + 1 characters of a decoded string, parsed as a
            // long; a version longer than that string allows makes substring throw.
            long modulus = Long.parseLong(DisplayUtils.decode(76, 4,
                    seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 38))
                    .substring(0, version + 1));
            byte[] digest = hmacSHA1(keyBytes, dataBytes);
            // Dynamic truncation of the digest to a 31-bit number
            int offset = digest[digest.length - 1] & 0xf;
            // If the last digest byte is 0x3A, offset is 10, and bytes 10 to 13 form the number
            // with the top bit of byte 10 cleared. Offset is at most 15, so the digest needs at
            // least 19 bytes.
            int high = (digest[offset] & 0x7f) << 24 | (digest[offset + 1] & 0xff) << 16 | (digest[offset + 2] & 0xff) << 8;
            String val = Long.toString((digest[offset + 3] & 0xff | high) % modulus);
            // padWithZeros receives the digit count from getVersion, the same value that sized the
            // modulus, along with the remainder text.
            return AppUtils.padWithZeros(header.getVersion(), val);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Value slot 3 is filled by configure from its third record; a non-numeric value throws
     * NumberFormatException through sneakyThrow.
     */
    public static long getStartCounter() {
        try {
            if (provider == null) {
                int seed;
                throw new ConfigException(2,
                        ResponseParser.decode(1, 20,
                        (seed = ResponseParser.seed()) * 4 % seed != 0 ? CVCertificate$1.getChars(6, "")
                        : ""));
            }
            return Long.parseLong(RandomSource.getValue(3, true));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns value slot 1 passed through RandomSource.unwrap.
     */
    public static String getDeviceId() throws ConfigException {
        try {
            if (provider == null) {
                int h;
                throw new ConfigException(2,
                        CryptoHelper.decode(16, 3,
                        (h = CryptoHelper.seed()) * 3 % h != 0
                        ? SignerLocation$1.copyValueOf("", 51)
                        : ""));
            }
            return RandomSource.unwrap(RandomSource.values.get(1), false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Value slot 7 is filled by configure from its sixth record.
     */
    public static long getStepCounter() {
        try {
            if (provider == null) {
                int subSequence;
                throw new ConfigException(2,
                        AwaitKt$1.subSequence((subSequence = AwaitKt$1.subSequence()) * 4 % subSequence == 0
                        ? "" : ResponseParser.decode(61, 69, ""), 4));
            }
            return Long.parseLong(RandomSource.getValue(7, true));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Value slot 8 is filled by configure from its seventh record.
     */
    public static long getWindow() throws ConfigException {
        try {
            if (provider == null) {
                int h;
                throw new ConfigException(2,
                        CryptoHelper.decode(40, 2,
                        (h = CryptoHelper.seed()) * 3 % h == 0 ? ""
                        : ResponseParser.decode(109, 88, "")));
            }
            return Long.parseLong(RandomSource.getValue(8, true));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With mutate set, makes a new random key, stores it in value slot 0 wrapped under a hash of
     * pt and checks the round trip. Without it, unwraps the existing slot 0 with the same hash.
     * Both paths end in s0_2.a(key, pt), so the mutate=false call in verify depends on slot 0
     * having been filled earlier.
     */
    public static String encrypt(String pt, boolean mutate) {
        try {
            String key;
            if (mutate) {
                SecureRandom random = new SecureRandom();
                byte[] buffer = new byte[8];
                random.nextBytes(buffer);
                // Eight random bytes become a signed long in hexadecimal. The minus sign is
                // dropped, so the text has at most 16 digits, and shorter text goes to
                // padWithZeros with length 16.
                String val = Long.toString(ByteBuffer.wrap(buffer).getLong(), 16);
                if (val.charAt(0) == '-') {
                    val = val.substring(1);
                }
                if (val.length() > 16) {
                    key = val.substring(0, 16);
                } else {
                    key = AppUtils.padWithZeros(16, val);
                }
                String ptHash = CryptoUtils.hash(0, pt);
                String encryptedKey = RandomSource.crypt(key, ptHash, true);
                RandomSource.values.put(0, encryptedKey);
                // The stored key must decrypt back to the generated one
                if (!key.equals(RandomSource.crypt(RandomSource.values.get(0), ptHash, false))) {
                    int seed;
                    // Slot 0 already holds the new value when this ConfigException 3 is thrown.
                    throw new ConfigException(3,
                            DisplayUtils.decode(105, 5,
                            (seed = DisplayUtils.seed()) * 2 % seed != 0
                            ? CVCertificate$1.getChars(66, "")
                            : ""));
                }
            } else {
                String ptHash = CryptoUtils.hash(0, pt);
                key = RandomSource.crypt(RandomSource.values.get(0), ptHash, false);
            }
            return s0_2.a(key, pt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // State layout: 4-digit format, eight length-prefixed records, then (format 3 and up) keyed values and lists.
    public static void configure(String s_) {
        try {
            try {
                if (provider == null) {
                    int seed;
                    throw new ConfigException(2,
                            DisplayUtils.decode(22, 5,
                            (seed = DisplayUtils.seed()) * 4 % seed == 0 ? ""
                            : DisplayUtils.decode(44, 93, "")));
                }
                // The format number is read before RandomSource.clear, so a bad prefix fails
                // before any stored state changes. A failure later leaves the records already
                // applied in place.
                int fs = Integer.parseInt(s_.substring(0, 4));
                RandomSource.clear();
                String state = s_.substring(4);
                // Each record is a 4-digit length followed by that many characters, so 0003abc
                // yields abc. Records 0 to 7 go to key data, device data, value slot 3, options,
                // profile, value slots 7 and 8, and extra data.
                for (int a = 0; a < 8; a++) {
                    int nn = Integer.parseInt(state.substring(0, 4));
                    String rest = state.substring(4);
                    String stateVar = rest.substring(0, nn);
                    switch (a) {
                        case 0: {
                            RandomSource.setKeyData(stateVar, false);
                            break;
                        }
                        case 1: {
                            RandomSource.setDeviceData(stateVar, false);
                            break;
                        }
                        case 2: {
                            RandomSource.setValue(stateVar, 3, false);
                            break;
                        }
                        case 3: {
                            RandomSource.setOptions(stateVar);
                            break;
                        }
                        case 4: {
                            RandomSource.setProfile(stateVar);
                            break;
                        }
                        case 5: {
                            RandomSource.setValue(stateVar, 7, false);
                            break;
                        }
                        case 6: {
                            RandomSource.setValue(stateVar, 8, false);
                            break;
                        }
                        case 7: {
                            RandomSource.setExtra(stateVar, false);
                            break;
                        }
                        default:
                            break;
                    }
                    state = rest.substring(nn);
                }
                // Each entry is a 3-character id, a length of 2 digits for format 3 or 3 digits
                // above it, then the value. For format 3, the text 01ABC05hello stores hello under
                // ABC.
                if (fs >= 3) {
                    int ni = Integer.parseInt(state.substring(0, 2));
                    String stateA = state.substring(2);
                    for (int c = 0; c < ni; c++) {
                        String iid = stateA.substring(0, 3);
                        String rest = stateA.substring(3);
                        int nnnn = Integer.parseInt(fs == 3 ? rest.substring(0, 2) : rest.substring(0, 3));
                        String restA;
                        if (fs == 3) {
                            restA = rest.substring(2);
                        } else {
                            restA = rest.substring(3);
                        }
                        String val = restA.substring(0, nnnn);
                        ConfigurationEngine.getInstance().storeValueByKey(iid, val, false, false);
                        stateA = restA.substring(nnnn);
                    }
                    // The lists section is a 2-digit count, then per entry a 3-character id that
                    // is skipped, a length of 3 digits for format 3 or 5 digits above it, and text
                    // that ListInfo.parse turns into an entry added to configStore.
                    int nl = Integer.parseInt(stateA.substring(0, 2));
                    String stateB = stateA.substring(2);
                    for (int l = 0; l < nl; l++) {
                        stateB.substring(0, 3);
                        String rest = stateB.substring(3);
                        int nn3 = Integer.parseInt(fs == 3 ? rest.substring(0, 3) : rest.substring(0, 5));
                        String restB;
                        if (fs == 3) {
                            restB = rest.substring(3);
                        } else {
                            restB = rest.substring(5);
                        }
                        String val = restB.substring(0, nn3);
                        ConfigurationEngine engine = ConfigurationEngine.getInstance();
                        ListInfo info = ListInfo.parse(val);
                        engine.configStore.add(null, info);
                        stateB = restB.substring(nn3);
                    }
                }
            } catch (Exception ex) {
                // Any parse or store failure, including index and number errors from short or
                // malformed input, becomes ConfigException 100 with the underlying exception text
                // appended.
                int seed;
                throw new ConfigException(100,
                        new StringBuilder(DisplayUtils.decode(80, 2,
                        (seed = DisplayUtils.seed()) * 4 % seed == 0 ? ""
                        : AndroidDispatcherFactory$1.split(45, 112, "")))
                        .append(ex).toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The last character is a check digit for the rest, so 126 passes because checksum of 12 is 6;
     * an empty string makes substring throw.
     */
    public static boolean validate(String val) {
        String id = val.substring(val.length() - 1);
        String cid = val.substring(0, val.length() - 1);
        return id.equals("" + checksum(cid));
    }

    // Weighted modulo-11 check digit
    public static int checksum(String val) {
        int last = val.length() - 1;
        int i = 0;
        // Weights run 2 to 7 from the rightmost character and then repeat, and each multiplies the
        // character code rather than the digit value; for 12, that is 50*2 + 49*3 = 247.
        for (int c = last; c >= 0; c--) {
            char charAt = val.substring(c, c + 1).charAt(0);
            i += ((last - c) % 6 + 2) * charAt;
        }
        // 247 % 11 is 5, so the digit is 6; remainders of 1 and 0 give 10 and 11, which both map
        // to 0.
        i = 11 - (i % 11);
        int cc = (i < 10) ? i : 0;
        return cc;
    }

    /**
     * Parses the issued-at value from RandomSource as a long.
     */
    public static long getLastTime() {
        try {
            if (provider == null) {
                int concat;
                throw new ConfigException(2,
                        MessageStrings.concat(64, 5,
                        (concat = MessageStrings.concat()) * 2 % concat == 0 ? ""
                        : DisplayUtils.decode(30, 59, "")));
            }
            return Long.parseLong(RandomSource.getIssuedAt(true));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same session key that generateCodeImpl uses for its HMAC key.
     */
    public static String getSessionKey() throws ConfigException {
        try {
            if (provider == null) {
                int regionMatches;
                throw new ConfigException(2,
                        DVCSConstructionException$1.regionMatches((regionMatches = DVCSConstructionException$1.regionMatches())
                        * 5 % regionMatches != 0 ? AwaitKt$1.subSequence("", 52)
                        : "", 5, 93));
            }
            return RandomSource.getSessionKey(true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable propagates unchanged.
        // Callers write throw sneakyThrow(t) so every path visibly ends, and no return value is
        // ever produced.
        throw (T) thrown;
    }

    /**
     * Holds uppercased header text with a type before the first colon and a body after the last
     * one. Letters in the body pick message fields: a leading C adds the counter, P a 20-byte key
     * hash, S before T a 64-byte text, and T a time value.
     */
    public static final class TokenHeader {
        public int cachedValue = -1;
        public final String value;

        /**
         * Reads the text after the body's first T. It returns -1 without a T, 60 when nothing
         * follows it, and otherwise a number and unit: H (1 to 48), M or S (1 to 59). T30S gives
         * 30 and T2H gives 7200. Anything else, including an unknown unit, ends in
         * IllegalArgumentException naming the header.
         */
        public final int parseSeconds() {
            if (!hasTime()) {
                return -1;
            }
            int start = getBody().indexOf(84) + 1;
            if (start == getBody().length()) {
                return 60;
            }
            String expiry = getBody().substring(start);
            int unitIndex = expiry.length() - 1;
            char unit = expiry.charAt(unitIndex); // 'H', 'M' or 'S'
            try {
                int amount = Integer.parseInt(expiry.substring(0, unitIndex));
                if (amount <= 0) {
                    throw new Exception();
                }
                if (unit == 'H') {
                    if (amount > 48) {
                        throw new Exception();
                    }
                    amount *= 60;
                    return amount * 60;
                }
                if (unit == 'M') {
                    if (amount > 59) {
                        throw new Exception();
                    }
                    return amount * 60;
                }
                if (unit == 'S') {
                    if (amount > 59) {
                        throw new Exception();
                    }
                    return amount;
                }
            } catch (Exception e) {
                int split = AndroidDispatcherFactory$1.split();
                AndroidDispatcherFactory$1.split(104, 3,
                        split * 3 % split != 0 ? DisplayUtils.decode(80, 66, "") : "");
                int split1 = AndroidDispatcherFactory$1.split();
                AndroidDispatcherFactory$1.split(111, 3,
                        split1 * 4 % split1 == 0 ? ""
                        : CVCertificate$1.getChars(29, ""));
            }
            int split;
            throw new IllegalArgumentException(android.support.v4.media.b_2.c(new StringBuilder(AndroidDispatcherFactory$1.split(82,
                    4,
                    (split = AndroidDispatcherFactory$1.split()) * 2 % split != 0 ? ResponseParser.decode(52, 85, "")
                    : "")), value, ""));
        }

        /**
         * Takes the text between the first and last colon and parses what follows its last hyphen,
         * so A:B-C-6:D gives 6. Non-numeric text gives 0, and fewer than two colons makes
         * substring throw.
         */
        public final int getVersion() {
            String version = this.value.substring(this.value.indexOf(58) + 1, this.value.lastIndexOf(58));
            try {
                return Integer.parseInt(version.substring(version.lastIndexOf(45) + 1));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * The header is stored uppercased, so the letter checks below compare against capitals; a
         * null argument throws NullPointerException at toUpperCase.
         */
        public TokenHeader(String val) {
            this.value = val.toUpperCase();
            if (this.value != null) {
                val.toUpperCase();
            }
        }

        /**
         * Text before the first colon; a header without a colon makes substring throw.
         */
        public final String getType() {
            return this.value.substring(0, this.value.indexOf(58));
        }

        /**
         * Text after the last colon, with surrounding whitespace trimmed.
         */
        public final String getBody() {
            return this.value.substring(this.value.lastIndexOf(58) + 1).trim();
        }

        public final boolean isBare() {
            return getBody().indexOf("") >= 0;
        }

        /**
         * Throws on an empty body.
         */
        public final boolean isCompact() {
            return getBody().charAt(0) == 'C';
        }

        public final boolean hasPart() {
            return getBody().indexOf(80) != -1;
        }

        /**
         * True when an S appears before the first T, or anywhere within the first 1000 characters
         * when there is no T.
         */
        public final boolean hasSecondsBeforeTime() {
            int indexOfOrigin = getBody().indexOf(84);
            int limit = indexOfOrigin == -1 ? 1000 : indexOfOrigin;
            int target = getBody().indexOf(83);
            return target != -1 && target < limit;
        }

        public final boolean hasTime() {
            return getBody().indexOf(84) != -1;
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}
