package app.core2;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The key material KeyStoreManager seals with its keystore keys: a random key and the IV it is
 * sealed under, kept Base64-encoded in the manager's preferences and made on first use.
 */
public final class PreferenceStore {
    public static final String keyName = "cipher_key";
    public static final String ivName = "cipher_iv";

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Makes a new random key (32 bytes) and IV (16 bytes) and stores them. */
    public void generateKey() {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(key);
        random.nextBytes(iv);
        preferences.edit()
                .putString(keyName, Base64.encodeToString(key, Base64.NO_WRAP))
                .putString(ivName, Base64.encodeToString(iv, Base64.NO_WRAP))
                .commit();
    }

    public static byte[] decodeKey(String encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }

    public byte[] getIv() {
        String iv = preferences.getString(ivName, null);
        if (iv == null) {
            generateKey();
            iv = preferences.getString(ivName, null);
        }
        return decodeKey(iv);
    }
}
