package app.database;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.callback8.LogLevel2;
import digest.Digest;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class DigestAccumulator implements Digest {
    public final MessageDigest digest;

    public DigestAccumulator() {
        MessageDigest messageDigest = null;
        try {
            int seed = HashSP800DRBG$1.equals();
            messageDigest = MessageDigest.getInstance(HashSP800DRBG$1.equals(3, seed * 4 % seed != 0 ? CryptoHelper.decryptString(90, 55, "") : ""));
        } catch (NoSuchAlgorithmException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(2, seed * 3 % seed != 0 ? MessageStrings.concat(16, 25, "") : "");
            int seed2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(4, seed2 * 2 % seed2 != 0 ? CVCertificate$1.getChars(115, "") : "");
        }
        this.digest = messageDigest;
    }

    @Override
    public final void doFinal(byte[] output) {
        byte[] clonedData = null;
        int clonedLen = 0;
        try {
            int seed = ResponseParser.nextRandom();
            Class<?> digestClass = Class.forName(ResponseParser.decode(4, 119, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 40) : ""));
            int seed2 = ResponseParser.nextRandom();
            Method resultMethod = digestClass.getDeclaredMethod(ResponseParser.decode(2, 66, seed2 * 4 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 76) : ""), new Class[0]);
            clonedData = (byte[]) resultMethod.invoke(this.digest, new Object[0]);
            if (clonedData != null) {
                clonedLen = clonedData.length;
            }
            int seed3 = ResponseParser.nextRandom();
            Class<?> copyClass = Class.forName(ResponseParser.decode(5, 88, seed3 * 3 % seed3 != 0 ? AwaitKt$1.subSequence("", 120) : ""));
            int seed4 = ResponseParser.nextRandom();
            Method copyMethod = copyClass.getDeclaredMethod(ResponseParser.decode(6, 6, seed4 * 4 % seed4 != 0 ? DVCSConstructionException$1.regionMatches("", 17, 47) : ""), Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE);
            copyMethod.invoke(null, clonedData, 0, output, 0, clonedLen);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }
    }

    @Override
    public final void update(byte[] data, int length) {
        if (this.digest == null) {
            int seed = AwaitKt$1.subSequence();
            throw new IllegalArgumentException(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 102, 75) : "", 5));
        }
        this.digest.update(data, 0, length);
    }

    @Override
    public final int getDigestSize() {
        if (this.digest == null) {
            int seed = ResponseParser.nextRandom();
            throw new IllegalArgumentException(ResponseParser.decode(2, 77, seed * 3 % seed != 0 ? CVCertificate$1.getChars(35, "") : ""));
        }
        return this.digest.getDigestLength();
    }
}
