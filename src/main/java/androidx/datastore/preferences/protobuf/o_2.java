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
}
