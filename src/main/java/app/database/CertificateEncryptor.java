package app.database;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class CertificateEncryptor {
    public final HashMap<String, PublicKey> certificateCache = new HashMap<>();
    public static CertificateEncryptor instance;

    public final byte[] encryptWithCertificate(String certContent, byte[] data) {
        if (!this.certificateCache.containsKey(certContent)) {
            X509Certificate x509Cert = null;
            ByteArrayInputStream bais = new ByteArrayInputStream(certContent.getBytes());
            try {
                int seed = DVCSConstructionException$1.regionMatches();
                x509Cert = (X509Certificate) CertificateFactory.getInstance(DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 69, 99) : "", 2, 83)).generateCertificate(bais);
            } catch (CertificateException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int seed = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(69, 102, "") : "", 3, 44);
                int seed2 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(seed2 * 2 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 23) : "", 3, 68);
            }
            PublicKey publicKey = x509Cert != null ? x509Cert.getPublicKey() : null;
            if (publicKey == null) {
                return null;
            }
            this.certificateCache.put(certContent, publicKey);
        }
        try {
            // Never taken; they let the checked-exception handlers below compile.
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            PublicKey key = this.certificateCache.get(certContent);
            return encryptWithKey(data, key);
        } catch (NoSuchAlgorithmException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(5, seed * 4 % seed != 0 ? ResponseParser.decode(4, 36, "") : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(3, seed2 * 5 % seed2 != 0 ? AwaitKt$1.subSequence("", 69) : "");
            e.getMessage();
        } catch (NoSuchPaddingException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(18, 18, "") : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(3, seed2 * 2 % seed2 != 0 ? AwaitKt$1.subSequence("", 105) : "");
            e.getMessage();
        } catch (InvalidKeyException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(112, 97, "") : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(2, seed2 * 3 % seed2 != 0 ? AndroidDispatcherFactory$1.split(67, 16, "") : "");
            e.getMessage();
        } catch (IllegalBlockSizeException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(4, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 120) : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(5, seed2 * 3 % seed2 != 0 ? CVCertificate$1.getChars(13, "") : "");
            e.getMessage();
        } catch (BadPaddingException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(4, seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 85, 111) : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(5, seed2 * 3 % seed2 != 0 ? DisplayUtils.decryptStringWithOffset(27, 85, "") : "");
            e.getMessage();
        }
        return null;
    }

    public static byte[] encryptWithKey(byte[] data, Key key) {
        try {
            int seed = CVCertificate$1.getChars();
            Class<?> targetClass = Class.forName(CVCertificate$1.getChars(2, seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(62, 33, "") : ""));
            int seed2 = CVCertificate$1.getChars();
            Method factoryMethod = targetClass.getMethod(CVCertificate$1.getChars(6, seed2 * 5 % seed2 != 0 ? DisplayUtils.decryptStringWithOffset(41, 8, "") : ""), String.class);
            int seed3 = CVCertificate$1.getChars();
            Object target = factoryMethod.invoke(null, CVCertificate$1.getChars(5, seed3 * 2 % seed3 != 0 ? HashSP800DRBG$1.equals(106, "") : ""));
            Class<?> targetType = target.getClass();
            int seed4 = CVCertificate$1.getChars();
            Method setupMethod = targetType.getMethod(CVCertificate$1.getChars(3, seed4 * 5 % seed4 != 0 ? AwaitKt$1.subSequence("", 107) : ""), Integer.TYPE, Key.class);
            setupMethod.invoke(target, 1, key);
            int seed5 = CVCertificate$1.getChars();
            Method processMethod = targetClass.getDeclaredMethod(CVCertificate$1.getChars(2, seed5 * 3 % seed5 != 0 ? MessageStrings.concat(104, 54, "") : ""), byte[].class);
            return (byte[]) processMethod.invoke(target, new Object[]{data});
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.CRITICAL);
            return null;
        }
    }
}
