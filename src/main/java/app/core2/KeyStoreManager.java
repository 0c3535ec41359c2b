/*
 * Produces a per-alias secret as Base64 text: a key kept in a KeyStore encrypts a key string held
 * by a PreferenceStore. init must run first, since it sets the context, the preference store and
 * the loaded keyStore that the other instance methods use. getString drives the flow: loadKeyBytes
 * picks a key mode per alias (3 on API 23 and up, 2 below), fetches that alias's key and passes it
 * to encryptBytes. If nothing comes back, getString generates a key of that mode and tries once
 * more. The mode for each alias is remembered in the same SharedPreferences file the
 * PreferenceStore uses.
 */
package app.core2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAKey;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class KeyStoreManager
{
    /**
     * Name of the SharedPreferences file shared by the PreferenceStore and the per-alias key
     * modes, computed once when the class loads.
     */
    public static final String prefsName;
    public static KeyStoreManager instance;

    public Context context;
    /**
     * Loaded in init and read only by the mode 3 branch of loadKeyBytes. It stays null if
     * KeyStore.getInstance throws, because init swallows that exception.
     */
    public KeyStore keyStore;
    public PreferenceStore preferences;

    static {
        final int equals = HashSP800DRBG$1.equals();
        prefsName = HashSP800DRBG$1.equals(4, (equals * 2 % equals == 0) ? "" : DisplayUtils.decode(108, 42, ""));
    }

    /**
     * Generates a secret key under alias for encryption only, with no user authentication.
     * Randomized encryption is turned off so that encryptBytes may pass its own stored IV. Returns
     * false only when the provider or algorithm cannot be found. An
     * InvalidAlgorithmParameterException is printed and true is still returned; getString ignores
     * the result either way.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean generateAesKey(final String alias) {
        try {
            final int chars = CVCertificate$1.getChars();
            final String chars2 = CVCertificate$1.getChars(4, (chars * 4 % chars != 0) ? ResponseParser.decode(25, 14, "") : "");
            final int chars3 = CVCertificate$1.getChars();
            final KeyGenerator instance = KeyGenerator.getInstance(chars2, CVCertificate$1.getChars(4, (chars3 * 4 % chars3 != 0) ? AwaitKt$1.subSequence("", 3) : ""));
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT);
            final String[] blockModes = new String[1];
            final int chars4 = CVCertificate$1.getChars();
            blockModes[0] = CVCertificate$1.getChars(4, (chars4 * 3 % chars4 == 0) ? "" : DVCSConstructionException$1.regionMatches("", 77, 6));
            final KeyGenParameterSpec.Builder builder2 = builder.setBlockModes(blockModes).setUserAuthenticationRequired(false);
            final String[] paddings = new String[1];
            final int chars5 = CVCertificate$1.getChars();
            paddings[0] = CVCertificate$1.getChars(4, (chars5 * 2 % chars5 == 0) ? "" : CVCertificate$1.getChars(53, ""));
            instance.init(builder2.setEncryptionPaddings(paddings).setRandomizedEncryptionRequired(false).build());
            instance.generateKey();
        }
        catch (NoSuchProviderException | NoSuchAlgorithmException ex) {
            return false;
        }
        catch (InvalidAlgorithmParameterException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Records the key mode for alias with commit, which writes synchronously, so a following
     * loadKeyBytes reads the new mode. Needs the context set by init.
     */
    public final void storeKeyMode(final int mode, final String alias) {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences(KeyStoreManager.prefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(alias, mode).commit();
    }

    /**
     * Encrypts the key string kept by the PreferenceStore with key and returns the ciphertext.
     * Returns null when key is null or when any step throws. An RSAKey uses a cipher with no IV;
     * any other key uses the IV that the PreferenceStore supplies.
     */
    public final byte[] encryptBytes(final Key key) {
        if (key == null) {
            return null;
        }
        final PreferenceStore preferences = this.preferences;
        final SharedPreferences sharedPreferences = preferences.preferences;
        final String keyId = PreferenceStore.keyName;
        String cipherKey = sharedPreferences.getString(keyId, (String)null);
        // No key string is stored yet, so the PreferenceStore creates one and it is read again.
        if (cipherKey == null) {
            preferences.generateKey();
            cipherKey = sharedPreferences.getString(keyId, (String)null);
        }
        final byte[] decode = PreferenceStore.decodeKey(cipherKey);
        Throwable error;
        try {
            if (key instanceof RSAKey) {
                final int concat = MessageStrings.concat();
                final Cipher instance = Cipher.getInstance(MessageStrings.concat(110, 5, (concat * 4 % concat == 0) ? "" : ResponseParser.decode(104, 117, "")));
                // Mode 1 is Cipher.ENCRYPT_MODE; the same mode is used for the branch below.
                instance.init(1, key);
                return instance.doFinal(decode);
            }
            final byte[] iv = this.preferences.getIv();
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            final int concat2 = MessageStrings.concat();
            final Cipher instance2 = Cipher.getInstance(MessageStrings.concat(81, 2, (concat2 * 4 % concat2 != 0) ? ResponseParser.decode(36, 5, "") : ""));
            instance2.init(1, key, ivParameterSpec);
            return instance2.doFinal(decode);
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
            error = ex;
        }
        catch (Exception ex) {
            error = ex;
        }
        error.getMessage();
        return null;
    }

    /**
     * Returns the Base64 form of the encrypted key bytes for alias, creating a key under alias on
     * first use. Throws RuntimeException when init has not set a context. Returns null if the
     * bytes are still missing after one generation attempt.
     */
    public final String getString(final String alias) {
        if (this.context == null) {
            final int chars = CVCertificate$1.getChars();
            throw new RuntimeException(CVCertificate$1.getChars(5, (chars * 2 % chars == 0) ? "" : CryptoHelper.decryptString(125, 9, "")));
        }
        byte[] loadKeyBytes = this.loadKeyBytes(alias);
        // A null result is taken to mean no key exists yet. The mode for this API level is
        // recorded and the matching key is generated, then loading runs again. This mode matches
        // the default that loadKeyBytes picks for an alias with no stored mode.
        if (loadKeyBytes == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.storeKeyMode(3, alias);
                generateAesKey(alias);
            }
            else {
                this.storeKeyMode(2, alias);
                this.generateRsaKeyPair(alias);
            }
            loadKeyBytes = this.loadKeyBytes(alias);
        }
        if (loadKeyBytes == null) {
            return null;
        }
        return Base64Encoder.encode(loadKeyBytes, loadKeyBytes.length).toString();
    }

    /**
     * Must be called before getString, storeKeyMode or loadKeyBytes. Key store exceptions are
     * swallowed, leaving keyStore as it stood when the exception was thrown.
     */
    public final void init(final Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context.getSharedPreferences(KeyStoreManager.prefsName, Context.MODE_PRIVATE));
        try {
            final int subSequence = AwaitKt$1.subSequence();
            this.keyStore = KeyStore.getInstance(AwaitKt$1.subSequence((subSequence * 2 % subSequence == 0) ? "" : SignerLocation$1.copyValueOf("", 124), 4));
            this.keyStore.load(null);
        }
        catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException ex) {}
    }

    /**
     * Creates a key pair under alias with a self-signed certificate. Its subject is built with
     * String.format from a stored pattern and the package name, its serial is 1, and it is valid
     * from now until 100 years later. As with generateAesKey, only provider or algorithm lookup
     * failures return false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final boolean generateRsaKeyPair(final String alias) {
        try {
            final Calendar instance = Calendar.getInstance();
            final Calendar instance2 = Calendar.getInstance();
            instance2.add(Calendar.YEAR, 100);
            final Context context = this.context;
            final KeyPairGeneratorSpec.Builder specBuilder = new KeyPairGeneratorSpec.Builder(context).setAlias(alias);
            final int split = AndroidDispatcherFactory$1.split();
            final String split2 = AndroidDispatcherFactory$1.split(17, 3, (split * 3 % split == 0) ? "" : SignerLocation$1.copyValueOf("", 10));
            final Object[] array = new Object[2];
            final int split3 = AndroidDispatcherFactory$1.split();
            array[0] = AndroidDispatcherFactory$1.split(101, 4, (split3 * 5 % split3 != 0) ? CryptoHelper.decryptString(92, 43, "") : "");
            array[1] = this.context.getPackageName();
            final String subject = String.format(split2, array);
            final KeyPairGeneratorSpec build = specBuilder.setSubject(new X500Principal(subject)).setSerialNumber(BigInteger.ONE)
                    .setStartDate(instance.getTime()).setEndDate(instance2.getTime()).build();
            final int split4 = AndroidDispatcherFactory$1.split();
            final String algorithm = AndroidDispatcherFactory$1.split(40, 2, (split4 * 4 % split4 != 0) ? DVCSConstructionException$1.regionMatches("", 108, 25) : "");
            final int split5 = AndroidDispatcherFactory$1.split();
            final KeyPairGenerator instance3 = KeyPairGenerator.getInstance(algorithm, AndroidDispatcherFactory$1.split(103, 5, (split5 * 5 % split5 == 0) ? "" : CVCertificate$1.getChars(98, "")));
            instance3.initialize(build);
            instance3.generateKeyPair();
        }
        catch (NoSuchProviderException | NoSuchAlgorithmException ex) {
            return false;
        }
        catch (InvalidAlgorithmParameterException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static KeyStoreManager getInstance() {
        if (KeyStoreManager.instance == null) {
            KeyStoreManager.instance = new KeyStoreManager();
        }
        return KeyStoreManager.instance;
    }

    /**
     * Reads the mode stored for alias; when none is stored, getInt returns -1 and a mode is chosen
     * by API level. The mode is written back, and the method returns the bytes that encryptBytes
     * produces with the alias's key.
     */
    public final byte[] loadKeyBytes(final String alias) {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences(KeyStoreManager.prefsName, Context.MODE_PRIVATE);
        int keyMode = sharedPreferences.getInt(alias, -1);
        if (keyMode < 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyMode = 3;
            }
            else {
                keyMode = 2;
            }
        }
        this.storeKeyMode(keyMode, alias);
        SecretKey secretKey = null;
        switch (keyMode) {
            // Any stored mode other than 2 or 3 ends here with a RuntimeException.
            default: {
                final int subSequence = AwaitKt$1.subSequence();
                throw new RuntimeException(AwaitKt$1.subSequence((subSequence * 5 % subSequence == 0) ? "" : SignerLocation$1.copyValueOf("", 43), 4));
            }
            case 3: {
                try {
                    final KeyStore.Entry entry = this.keyStore.getEntry(alias, null);
                    // A missing entry leaves secretKey null. encryptBytes then returns null, which
                    // getString treats as no key.
                    if (entry != null) {
                        secretKey = ((KeyStore.SecretKeyEntry)entry).getSecretKey();
                    }
                }
                catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException ex) {}
                return this.encryptBytes(secretKey);
            }
            case 2: {
                byte[] encode = null;
                try {
                    final int regionMatches = DVCSConstructionException$1.regionMatches();
                    // Mode 2 opens and loads a fresh KeyStore instead of the keyStore field. Only
                    // a key entry under alias is used; otherwise the method returns null.
                    final KeyStore instance = KeyStore.getInstance(DVCSConstructionException$1.regionMatches((regionMatches * 2 % regionMatches == 0) ? "" : DisplayUtils.decode(1, 19, ""), 4, 41));
                    instance.load(null);
                    if (instance.isKeyEntry(alias)) {
                        final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)instance.getEntry(alias, null);
                        if (privateKeyEntry != null) {
                            encode = this.encryptBytes(privateKeyEntry.getPrivateKey());
                        }
                    }
                }
                catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException ex) {}
                catch (CertificateException | IOException ex) {
                    ex.printStackTrace();
                }
                return encode;
            }
        }
    }
}
