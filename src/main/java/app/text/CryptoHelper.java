package app.text;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Random;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import app.model4.Buffer;

/** The app's hidden-string helper (seeds, and the text handed back unchanged: no decoding), and the pinned verifier's certificate reader. */
public final class CryptoHelper {
    /** Lower-case hex digits, the same as CryptoUtils.hexDigits. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /** The hidden values ValueChecker reports; their text is not in the tree, so each hands on an empty one. */
    public enum StorageKey {
        PRIMARY(""), SECONDARY(""), TERTIARY(""), QUATERNARY(""), QUINARY(""), SENARY("");

        final String text;

        StorageKey(String text) {
            this.text = text;
        }
    }

    /** PropertyStore hands an instance to the hostname verifiers. */
    public CryptoHelper() {
    }

    /**
     * The session's leaf certificate for the pinned verifier (ConfigurationEngine.isAllowed hashes
     * its payload): a finished buffer with the certificate's encoded bytes, or an unfinished one when
     * the peer is not verified or sent no certificate.
     */
    public Buffer verify(SSLSession session) {
        Buffer buffer = new Buffer();
        try {
            Certificate[] certificates = session.getPeerCertificates();
            if (certificates != null && certificates.length > 0) {
                buffer.payload = certificates[0].getEncoded();
                buffer.finished = true;
            }
        } catch (SSLPeerUnverifiedException | CertificateEncodingException e) {
            // left unfinished: the pinned verifier refuses it
        }
        return buffer;
    }

    /** Hands on the key's text unchanged, as the decoders do. */
    public static String lookup(StorageKey key) {
        return key.text;
    }

    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    public static int randomInRange() {
        return seed();
    }

    public static int key() {
        return seed();
    }

    public static int getSeed() {
        return seed();
    }

    public static int nextSeed() {
        return seed();
    }

    public static int nextRandom() {
        return seed();
    }

    public static int nextValue() {
        return seed();
    }

    public static int checkValue() {
        return seed();
    }

    public static String decryptString(int seedAdd, int size, String text) {
        return text;
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }

    public static String decrypt(int seedAdd, int size, String text) {
        return text;
    }

    public static String decodeString(int seedAdd, int size, String text) {
        return text;
    }

    public static String transform(int seedAdd, int size, String text) {
        return text;
    }

    public static String decryptStringWithOffset(int seedAdd, int size, String text) {
        return text;
    }

    public static String xorWithKeyDerivation(int seedAdd, int size, String text) {
        return text;
    }

    public static String pad(int seedAdd, int size, String text) {
        return text;
    }

    public static String record(int seedAdd, int size, String text) {
        return text;
    }

    public static String apply(int seedAdd, int size, String text) {
        return text;
    }
}
