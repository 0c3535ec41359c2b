package app.prefs;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The test device's key store stand-in: a JCA provider named "AndroidKeyStore" that keeps generated AES keys
 * in memory under their KeyGenParameterSpec alias and hands out real key objects for the JVM's own ciphers.
 * Only the calls the master key (MasterKeys) and tink's keystore client make: KeyGenerator "AES", KeyStore.
 */
public final class TestKeyStore extends Provider {

  static final Map<String, Key> KEYS = new HashMap<>();

  private TestKeyStore() {
    super("AndroidKeyStore", "1.0", "test device key store stand-in");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", AesGenerator.class.getName());
  }

  /** Installs the stand-in (in place of one an earlier test sandbox installed) with no keys yet. */
  public static void install() {
    Security.removeProvider("AndroidKeyStore");
    KEYS.clear();
    Security.addProvider(new TestKeyStore());
  }

  public static final class AesGenerator extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(SecureRandom random) {
      throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      spec = (KeyGenParameterSpec) params;
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
      throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
      byte[] bytes = new byte[spec.getKeySize() / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      synchronized (KEYS) {
        KEYS.put(spec.getKeystoreAlias(), key);
      }
      return key;
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      synchronized (KEYS) {
        return KEYS.get(alias);
      }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      synchronized (KEYS) {
        return KEYS.containsKey(alias);
      }
    }

    @Override
    public void engineDeleteEntry(String alias) {
      synchronized (KEYS) {
        KEYS.remove(alias);
      }
    }

    @Override
    public Enumeration<String> engineAliases() {
      synchronized (KEYS) {
        return Collections.enumeration(new HashMap<>(KEYS).keySet());
      }
    }

    @Override
    public int engineSize() {
      synchronized (KEYS) {
        return KEYS.size();
      }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return engineContainsAlias(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {}

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      return null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException();
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }
  }
}
