package random;

import app.channel.session.ConfigException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The soft token's state, kept in numbered slots: 0 key, 1 device id, 2 options, 3 start counter,
 * 4 PIN hash, 5 extra data, 6 last time, 7 step counter, 8 failed tries (window). An instance stands
 * for a loaded token store (TotpCodec.provider); the slots are shared. The boolean of each setter and
 * getter says whether the value comes from or goes to the caller; the slots hold it as given. The save
 * names, the ones the channel session stores the token through, are declared to refuse with a
 * ConfigException as a token store may; these in-memory slots never do.
 */
public class RandomSource {
    public static final int KEY = 0, DEVICE = 1, OPTIONS = 2, START = 3, HASH = 4, EXTRA = 5, TIME = 6,
            STEP = 7, WINDOW = 8;

    public static final HashMap<Integer, String> values = new HashMap<>();

    /** Reads a slot ("" when empty). */
    public interface SlotReader {
        String read(int slot);
    }

    /** Writes a slot. */
    public interface SlotWriter {
        void write(int slot, String value);
    }

    public static final SlotReader reader = RandomSource::slot;
    public static final SlotWriter writer = RandomSource::put;

    private static synchronized String slot(int slot) {
        String v = values.get(slot);
        return v == null ? "" : v;
    }

    private static synchronized void put(int slot, String value) {
        values.put(slot, value == null ? "" : value);
    }

    public static synchronized void clear() {
        values.clear();
    }

    public static void setValue(String value, int slot, boolean fromCaller) {
        put(slot, value);
    }

    public static String getValue(int slot, boolean toCaller) {
        return slot(slot);
    }

    public static void saveCounter(String value, int slot, boolean fromCaller) throws ConfigException {
        setValue(value, slot, fromCaller);
    }

    public static void setKeyData(String value, boolean fromCaller) {
        put(KEY, value);
    }

    public static void saveKey(String value, boolean fromCaller) throws ConfigException {
        setKeyData(value, fromCaller);
    }

    public static String loadKey(boolean toCaller) {
        return slot(KEY);
    }

    public static String getSessionKey(boolean toCaller) {
        return loadKey(toCaller);
    }

    public static void setDeviceData(String value, boolean fromCaller) {
        put(DEVICE, value);
    }

    public static void saveToken(String value, boolean fromCaller) throws ConfigException {
        setDeviceData(value, fromCaller);
    }

    public static String unwrap(String value, boolean toCaller) {
        return value == null ? "" : value;
    }

    public static void setOptions(String value) {
        put(OPTIONS, value);
    }

    public static void setProfile(String value) {
        put(HASH, value);
    }

    public static void saveHash(String value) throws ConfigException {
        setProfile(value);
    }

    public static void setExtra(String value, boolean fromCaller) {
        put(EXTRA, value);
    }

    public static void saveTime(String value, boolean fromCaller) throws ConfigException {
        put(TIME, value);
    }

    public static String loadTime(boolean toCaller) {
        return slot(TIME);
    }

    public static String getIssuedAt(boolean toCaller) {
        return loadTime(toCaller);
    }

    /**
     * Encrypts (AES-CBC, hex out) or decrypts (hex in) a text under a key derived from keyText by SHA-256.
     */
    public static String crypt(String text, String keyText, boolean encrypt) {
        try {
            byte[] k = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"),
                    new IvParameterSpec(k, 16, 16));
            if (encrypt) {
                byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : out) sb.append(String.format("%02x", b));
                return sb.toString();
            }
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }
}
