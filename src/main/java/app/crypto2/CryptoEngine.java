/*
 * Wraps one of several unrelated objects in the shared engine field, chosen by which constructor
 * runs: a SHA-512 digest, an AES block cipher in CBC mode, a frame pool, or a camera manager. Each
 * public method casts engine to the type it needs, so only the methods that match the constructor
 * used can run; the others throw ClassCastException, or NullPointerException when engine was left
 * null. processCbc drives the cipher block by block, onReady and onClosed forward camera events to
 * a posted runnable and to two listeners, and getDigestSize, update and doFinal delegate to the
 * digest.
 */
package app.crypto2;

import app.callback3.ResultListener;
import app.callback8.LogLevel2;
import app.camera2.AppContext2;
import app.camera2.CallbackRunnable;
import app.camera2.CameraManager2;
import app.camera2.FinishRunnable;
import app.camera2.FrameProcessor;
import app.camera2.FramePool;
import app.camera2.Listener;
import digest.Digest;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.crypto.engines.AESLightEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public class CryptoEngine implements Digest, ResultListener {
    /**
     * Its run-time type decides which methods work; it stays null when the int constructor gets a
     * mode other than 1 or when the no-argument constructor fails.
     */
    public Object engine;

    public CryptoEngine(int mode) {
        if (mode != 1) {
            return;
        }
        this.engine = new SHA512Digest();
    }

    /**
     * Builds the CBC cipher used by processCbc; no key or IV is set here, because processCbc
     * supplies both on every call.
     */
    public CryptoEngine() {
        try {
            AESLightEngine aes = new AESLightEngine();
            CBCBlockCipher cbc = new CBCBlockCipher(aes);
            this.engine = cbc;
        }catch (Exception e){
            // A failure is logged at ERROR level and swallowed, leaving engine null.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int chars = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3,
                    chars * 5 % chars == 0 ? ""
                    : MessageStrings.concat(27, 94, ""));
            int chars2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(4,
                    chars2 * 4 % chars2 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(121, 1, ""));
        }
    }

    public CryptoEngine(int sessionLogLevel, Listener listener) {
        // Hands this engine and the listener to the frame pool through a new AppContext2.
        this.engine = new FramePool(new AppContext2(this, listener), sessionLogLevel);
    }
    public CryptoEngine(CameraManager2 cameraPool) {
        this.engine = cameraPool;
    }



    /**
     * Encrypts or decrypts without padding and returns a new array of the same length as data, or
     * null on failure. The cipher is initialised again with key and iv on each call, so every call
     * starts a fresh CBC chain and calls do not affect one another.
     */
    public byte[] processCbc(byte[] data, boolean encrypt, byte[] iv, byte[] key) {

        // AES accepts 16, 24 or 32 byte keys and an IV of the 16-byte block size; any other length
        // makes init throw IllegalArgumentException, which is caught below.
        ParametersWithIV params = new ParametersWithIV(new KeyParameter(key), iv);
        int count = 4;
        String message;
        int offset;

        try {
            ((CBCBlockCipher) this.engine).init(encrypt, params);

            // Process data using the CBC cipher
            byte[] output = new byte[data.length];
            // Processes one 16-byte block at a time, writing each at the same offset in output.
            // Example: 32 bytes give blocks at 0 and 16; 20 bytes reach offset 16 with only 4
            // bytes left, processBlock throws DataLengthException, and the method returns null. So
            // data must hold a whole number of blocks.
            for (int i = 0; i < data.length; i += 16) {
                ((CBCBlockCipher) this.engine).processBlock(data, i, output, i);
            }
            return output;
        } catch (IllegalArgumentException e) {
            // Logged, then control falls through to the shared return null at the end of the
            // method.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = CryptoHelper.getSeed();
            CryptoHelper.decryptString(78, 4,
                    seed * 4 % seed == 0 ? ""
                    : CVCertificate$1.getChars(88, ""));
            int seed2 = CryptoHelper.getSeed();
            message = seed2 * 4 % seed2 == 0 ? ""
                    : AwaitKt$1.subSequence("", 118);
            count = 2;
            offset = 105;
        } catch (DataLengthException e) {
            // Logged, then returns null at once without reaching the shared call below.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = CryptoHelper.getSeed();
            CryptoHelper.decryptString(86, 5,
                    seed * 5 % seed != 0 ? CVCertificate$1.getChars(116, "")
                    : "");
            int seed2 = CryptoHelper.getSeed();
            CryptoHelper.decryptString(93, 6,
                    seed2 * 5 % seed2 == 0 ? ""
                    : ResponseParser.decode(93, 123, ""));
            return null;
        } catch (IllegalStateException e) {
            // Logged, then control falls through to the shared return null at the end of the
            // method.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = CryptoHelper.getSeed();
            CryptoHelper.decryptString(114, 1,
                    seed * 2 % seed != 0 ? CVCertificate$1.getChars(18, "")
                    : "");
            int seed2 = CryptoHelper.getSeed();
            message = seed2 * 3 % seed2 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(108, 120, "");
            offset = 112;
        }
        // Only the IllegalArgumentException and IllegalStateException branches reach this call,
        // each having set offset and message; count is 2 after the first and still 4 after the
        // second. Either way the method returns null.
        CryptoHelper.decryptString(offset, count, message);
        return null;
    }


    /**
     * Needs the CameraManager2 constructor. When the manager has a frame processor, a
     * FinishRunnable is posted to its handler to run later; the primary and secondary listeners
     * are then notified directly on the calling thread, each only if non-null.
     */
    @Override
    public void onReady() {
        FrameProcessor cameraHandler = ((CameraManager2) this.engine).frameProcessor;
        CameraManager2 cameraPool = ((CameraManager2) this.engine);
        if (cameraPool.frameProcessor != null) {
            cameraPool.handler.post(new FinishRunnable(this));
        }
        ResultListener requestMethod= ((CameraManager2) this.engine).primaryListener;
        if(requestMethod!=null){
            requestMethod.onReady();
        }
        ResultListener buffer= ((CameraManager2) this.engine).secondaryListener;
        if(buffer!=null){
            buffer.onReady();
        }
    }

    /**
     * Mirrors onReady for closing, posting a CallbackRunnable with argument 2 in place of a
     * FinishRunnable.
     */
    @Override
    public void onClosed() {
        FrameProcessor cameraHandler = ((CameraManager2) this.engine).frameProcessor;
        CameraManager2 cameraPool = ((CameraManager2) this.engine);
        if (cameraPool.frameProcessor != null) {
            cameraPool.handler.post(new CallbackRunnable(this, 2));
        }
        ResultListener requestMethod= ((CameraManager2) this.engine).primaryListener;
        if(requestMethod!=null){
            requestMethod.onClosed();
        }
        ResultListener buffer= ((CameraManager2) this.engine).secondaryListener;
        if(buffer!=null){
            buffer.onClosed();
        }
    }

    /**
     * Needs the int constructor with mode 1; SHA-512 reports 64 bytes.
     */
    @Override
    public int getDigestSize() {
        return ((SHA512Digest) this.engine).getDigestSize();
    }

    /**
     * Writes the hash from offset 0, so output needs at least 64 bytes; the digest resets
     * afterwards and can be reused.
     */
    @Override
    public void doFinal(byte[] output) {
        ((SHA512Digest) this.engine).doFinal(output, 0);
    }

    /**
     * Hashes input from offset 0 for length bytes, so length must not exceed input.length.
     */
    @Override
    public void update(byte[] input, int length) {
        ((SHA512Digest) this.engine).update(input, 0, length);
    }
}
