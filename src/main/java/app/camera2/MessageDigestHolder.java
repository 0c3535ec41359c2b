package app.camera2;

import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import codec.StringCodec;
import app.text.CryptoHelper;
import digest.Digest;
import app.callback3.ResultListener;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import text.TextCodec;

public final class MessageDigestHolder implements ResultListener, Digest {
    public final Object delegate;

    public MessageDigestHolder() {
        Object digest = null;
        try {
            int check = SignerLocation$1.copyValueOf();
            digest = MessageDigest.getInstance(SignerLocation$1.copyValueOf(check * 2 % check == 0 ? "QCU04:."
                    : CryptoHelper.decode(43, 113, "!v~p)(,%'pq&su{}r&/\"w~*vu{|ax|e%pa'\u007fd|p"), 3));
        } catch (NoSuchAlgorithmException exception) {
            LogRouter.INSTANCE.onError(exception, LogLevel2.ERROR);
            int check = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(check * 4 % check == 0 ? "WEW-='^*+0-3\u00194rgqpcal >:3+"
                    : StringCodec.decode(92, 54, "\"6yi2ic9\"~~)1o."), 5);
            int secondCheck = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(secondCheck * 4 % secondCheck == 0 ? "Aj`~nj|a/+? >#if|;a`fk1qr%#'*nv`+"
                    : HashSP800DRBG$1.equals(46, "}\"be}1>mq$k$,\u007fous206q0o-yvj y`<&(`+\u007f~0h"), 3);
        }
        this.delegate = digest;
    }

    public MessageDigestHolder(CameraController cameraController) {
        this.delegate = cameraController;
        return;
    }

    @Override
    public final void doFinal(byte[] out) {
        try {
            // Reads the digest reflectively and copies it into the output buffer
            int check = CryptoHelper.seed();
            Class<?> targetClass = Class.forName(CryptoHelper.decode(125, 3,
                    check * 3 % check != 0 ? SignerLocation$1.copyValueOf("= tde1u-`6px%6cty5<<n{2<)} \u007f1zza8e7'z8 ", 92)
                    : "37%1c9\"'4,2,,|\u0002):5\"'x^~st}\u007f"));
            int secondCheck = CryptoHelper.seed();
            byte[] result = (byte[]) targetClass.getDeclaredMethod(CryptoHelper.decode(28, 3,
                    secondCheck * 2 % secondCheck != 0 ? AndroidDispatcherFactory$1.split(62, 41, "x8s7 7i)&(7t3lk-?)zw2', -ku5scm,j/5#")
                    : "=|v(:q")).invoke((MessageDigest) this.delegate);
            int length = result != null ? result.length : 0;
            int thirdCheck = CryptoHelper.seed();
            Class<?> copyClass = Class.forName(CryptoHelper.decode(64, 5,
                    thirdCheck * 2 % thirdCheck != 0 ? SignerLocation$1.copyValueOf("q&x4bt(3r>((0!!}u6tz|79+=+9:$yu{fp{d", 56)
                    : "1z-zuw:u<5\bb(o>v"));
            int fourthCheck = CryptoHelper.seed();
            String copyMethodName = CryptoHelper.decode(120, 6,
                    fourthCheck * 2 % fourthCheck == 0 ? "=&>%%7#4e" : CryptoHelper.decode(83, 103, "m\"gbkl}2xy)* 9s(n!>?imn\u007fdk-|7&/}xrq!"));
            Class[] parameterTypes = new Class[5];
            parameterTypes[0] = Object.class;
            Class<Integer> intType = int.class;
            parameterTypes[1] = intType;
            parameterTypes[2] = Object.class;
            parameterTypes[3] = intType;
            parameterTypes[4] = intType;
            copyClass.getDeclaredMethod(copyMethodName, parameterTypes).invoke(null, result, 0, out, 0, length);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException exception) {
            LogRouter.INSTANCE.onError(exception, LogLevel2.ERROR);
        }
    }

    @Override
    public final void update(byte[] input, int length) {
        MessageDigest digest = (MessageDigest) this.delegate;
        if (digest == null) {
            int check;
            throw new IllegalArgumentException(HashSP800DRBG$1.equals(4,
                    (check = HashSP800DRBG$1.equals()) * 5 % check != 0
                    ? CVCertificate$1.getChars(102, "ai,:\"/(;.o|e") : "Uu`wn<s=&!3n5ndba.2b$6jzpecs?5?"));
        }
        digest.update(input, 0, length);
    }

    @Override
    public final void onReady() {
        ((CameraController) this.delegate).primaryListener.onReady();
        ((CameraController) this.delegate).secondaryListener.onReady();
        if ((((CameraController) this.delegate).config != null) && (((CameraController) this.delegate).config.autoRestart)) {
            ((CameraController) this.delegate).restart();
        }
        return;
    }

    @Override
    public final void onClosed() {
        ((CameraController) this.delegate).primaryListener.onClosed();
        ((CameraController) this.delegate).secondaryListener.onClosed();
        return;
    }

    @Override
    public final int getDigestSize() {
        if ((MessageDigest) this.delegate == null) {
            int check;
            throw new IllegalArgumentException(TextCodec.decode(4, 116,
                    (check = TextCodec.seed()) * 3 % check != 0 ? SignerLocation$1.copyValueOf("`cqbdh?>+0<:,uw", 82)
                    : "Wn<*0#k||rwk#9$+s%~/jyb+:&7&9ro"));
        }
        return ((MessageDigest) this.delegate).getDigestLength();
    }
}
