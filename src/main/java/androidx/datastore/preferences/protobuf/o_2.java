package androidx.datastore.preferences.protobuf;

import app.expression2.Expression;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.Calendar;

/**
 * The app's own class, filed under a library package. Callers use the one name in two roles; this
 * is the role of the expression values (BooleanValue, DoubleValue, StringValue extend it): the base
 * of the values, and {@link #j} gives the code of an operator token.
 */
public abstract class o_2 implements Expression {

    /**
     * Its other role: the current session key (bytes), set when the update client makes or clears the
     * session keys and read by the configuration engine to decrypt with.
     */
    public static byte[] a;

    /**
     * The engine's byte-keyed register cipher, beside the session key {@link #a}: {@code b} the secret the
     * stored registers were last keyed by (ConfigurationEngine.reencryptEntries), {@code c} the shared key of
     * the plain encrypted registers (none set: an empty key).
     */
    public static byte[] b;
    public static byte[] c;

    /**
     * AES-CBC over data (PKCS5 padding when {@code padded}), the key and IV the first 16 bytes of the
     * SHA-256 digests of {@code key} and {@code iv} (null: empty).
     */
    public static byte[] c(byte[] data, byte[] key, byte[] iv, boolean encrypt, boolean padded) {
        try {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
            byte[] k = sha.digest(key == null ? new byte[0] : key);
            byte[] v = sha.digest(iv == null ? new byte[0] : iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(padded ? "AES/CBC/PKCS5Padding" : "AES/CBC/NoPadding");
            cipher.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(k, 0, 16, "AES"), new javax.crypto.spec.IvParameterSpec(v, 0, 16));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encrypts bytes under a byte key ({@link #c}, no IV), as Base64 text. */
    public static String l(byte[] data, byte[] key) {
        return java.util.Base64.getEncoder().encodeToString(c(data, key, null, true, true));
    }

    /** Decrypts what {@link #l} made under the byte key; {@code keyText} names the session the value came with. */
    public static String h(String text, String keyText, byte[] key) {
        byte[] plain = c(java.util.Base64.getDecoder().decode(text), key, null, false, true);
        return new String(plain, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Encrypts a register's text under a key text (the store cipher k); the separator is the text's own. */
    public static String m(String text, String key, String separator) {
        return k(text, key);
    }

    /** Decrypts what {@link #m} made under the same key text. */
    public static String o(String text, String key, String separator) {
        return g(text, key);
    }

    /** Decrypts a device register (4, 5, 6) under the device id as key text. */
    public static String n(String text, String key, String separator) {
        return g(text, key);
    }

    /** The description of an error code; the app's error texts are hidden, so it is the code itself. */
    public static String i(int code) {
        return String.valueOf(code);
    }

    /**
     * The code of an operator as the values switch on it: 2 {@code >}, 3 {@code >=}, 4 {@code <},
     * 5 {@code <=}, 6 {@code ==}, 7 {@code !=}, 9 {@code +}, 10 {@code -}, 11 {@code *}, 12 {@code /},
     * 13 {@code %}, 14 {@code ^}, 16 {@code &}, 17 {@code |}, 18 {@code &&}, 19 {@code ||}, 20 {@code !};
     * -1 for any other token.
     */
    public static int j(String operator) {
        if (operator == null) {
            return -1;
        }
        switch (operator) {
            case ">":
                return 2;
            case ">=":
                return 3;
            case "<":
                return 4;
            case "<=":
                return 5;
            case "==":
                return 6;
            case "!=":
                return 7;
            case "+":
                return 9;
            case "-":
                return 10;
            case "*":
                return 11;
            case "/":
                return 12;
            case "%":
                return 13;
            case "^":
                return 14;
            case "&":
                return 16;
            case "|":
                return 17;
            case "&&":
                return 18;
            case "||":
                return 19;
            case "!":
                return 20;
            default:
                return -1;
        }
    }

    /**
     * A third role: the cipher of the prefix-encrypted stores and the engine's saved values. {@code k}
     * encrypts a text under a key text (AES-CBC, the key from the SHA-256 digest of the key text, a random
     * IV before the cipher text, all in Base64); {@code g} decrypts what {@code k} made. A null text stays null.
     */
    public static String k(String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, storeKey(key), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a text that {@link #k} encrypted under the same key text; a null text stays null. */
    public static String g(String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            byte[] in = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, storeKey(key), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec storeKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }

    /** Its role for the date pickers: compares two dates by calendar day (negative, 0 or positive). */
    public static int f(Calendar first, Calendar second) {
        int byYear = Integer.compare(first.get(Calendar.YEAR), second.get(Calendar.YEAR));
        return byYear != 0 ? byYear : Integer.compare(first.get(Calendar.DAY_OF_YEAR), second.get(Calendar.DAY_OF_YEAR));
    }
}
