/*
 * Wraps a compiled RenderScript script whose five kernels each read one allocation and write
 * another of the same shape. The constructor hands the runtime a resource name and fixed-length
 * prefixes of the 32-bit and 64-bit bitcode. It also records the four-channel unsigned 8-bit
 * element that every kernel argument must match. Each applyKernel method rejects allocations of
 * another element or of unequal shape with RSRuntimeException before launching the kernel at its
 * slot. The two synchronized setters write script globals by slot index, so values set before a
 * launch are in place when that launch runs.
 */
package app.ui2;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import android.renderscript.Type;

import app.common.TextCodec;
import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PixelKernelScript extends ScriptC {
    /**
     * Element of four unsigned bytes per cell; both the input and the output of every kernel
     * launch must be compatible with it.
     */
    public final Element pixelElement;

    /**
     * The runtime chooses the 32-bit or the 64-bit bitcode for the process. The copies are taken
     * while the super arguments are evaluated, so if either RequestInfo array is shorter than 2320
     * or 2500 bytes, copyBitcode throws and no script is created.
     */
    public PixelKernelScript(RenderScript rs) {
        super(
                rs,
                resourceName(),
                copyBitcode(RequestInfo.getBitcode32(), 2320),
                copyBitcode(RequestInfo.getBitcode64(), 2500)
        );

        Element.ALLOCATION(rs);
        Element.I32(rs);
        this.pixelElement = Element.U8_4(rs);
    }

    // Resource name of the compiled script.
    private static String resourceName() {
        // The seed only chooses which argument the helper receives; the returned name comes from
        // CryptoHelper.xorWithKeyDerivation. In Java a zero seed makes the modulo throw
        // ArithmeticException.
        final int seed = CryptoHelper.randomInRange();
        return CryptoHelper.xorWithKeyDerivation(126, 3, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 42) : "");
    }

    // Copies a fixed-length prefix of the embedded bitcode.
    private static byte[] copyBitcode(byte[] source, int length) {
        // The result is exactly length bytes long. System.arraycopy throws
        // IndexOutOfBoundsException if source is shorter than length, and NullPointerException if
        // source is null.
        final byte[] bitcode = new byte[length];
        System.arraycopy(source, 0, bitcode, 0, length);
        return bitcode;
    }

    /**
     * Launches kernel slot 1 from input to output after validating both allocations.
     */
    public final void applyKernel1(Allocation input, Allocation output) {
        // The element checks run before the shape check, so a wrong-element input is reported even
        // when the shapes also differ.
        if (!input.getType().getElement().isCompatible(pixelElement)) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(4, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 79))
            );
        }
        if (!output.getType().getElement().isCompatible(pixelElement)) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(5, seed * 4 % seed == 0 ? "" : TextCodec.decode(72, 120, ""))
            );
        }

        // The shapes must agree on count, each dimension, faces and mipmaps. For example, a
        // 640x480 input with a 480x640 output passes the count test, because both hold 307200
        // cells, but it fails on X.
        Type inputType = input.getType();
        Type outputType = output.getType();
        if (inputType.getCount() != outputType.getCount() || inputType.getX() != outputType.getX() || inputType.getY() != outputType.getY() || inputType.getZ() != outputType.getZ() || inputType.hasFaces() != outputType.hasFaces() || inputType.hasMipmaps() != outputType.hasMipmaps()) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(5, seed * 3 % seed != 0 ? CVCertificate$1.getChars(68, "") : "")
            );
        }
        // The two trailing nulls are the user data and the launch options. No data is bound, and
        // the launch covers the whole allocation.
        forEach(1, input, output, null, null);
    }

    /**
     * Applies the same three checks as applyKernel1, with messages from CryptoHelper, then
     * launches slot 3.
     */
    public final void applyKernel3(Allocation input, Allocation output) {
        if (!input.getType().getElement().isCompatible(pixelElement)) {
            final int seed = CryptoHelper.randomInRange();
            throw new RSRuntimeException(
                    CryptoHelper.xorWithKeyDerivation(2, 4, seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 83) : "")
            );
        }
        if (!output.getType().getElement().isCompatible(pixelElement)) {
            final int seed = CryptoHelper.randomInRange();
            throw new RSRuntimeException(
                    CryptoHelper.xorWithKeyDerivation(97, 3, seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(17, ""))
            );
        }

        Type inputType = input.getType();
        Type outputType = output.getType();
        if (inputType.getCount() != outputType.getCount() || inputType.getX() != outputType.getX() || inputType.getY() != outputType.getY() || inputType.getZ() != outputType.getZ() || inputType.hasFaces() != outputType.hasFaces() || inputType.hasMipmaps() != outputType.hasMipmaps()) {
            final int seed = CryptoHelper.randomInRange();
            throw new RSRuntimeException(
                    CryptoHelper.xorWithKeyDerivation(11, 4, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 126, 112))
            );
        }
        // This slot is 3 even though the method is declared before applyKernel2; file order does
        // not follow slot order.
        forEach(3, input, output, null, null);
    }

    /**
     * Applies the same validation as applyKernel1, with messages from MessageStrings.decrypt, and
     * launches slot 2.
     */
    public final void applyKernel2(Allocation input, Allocation output) {
        if (!input.getType().getElement().isCompatible(pixelElement)) {
            final int seed = MessageStrings.nextRandom();
            throw new RSRuntimeException(
                    MessageStrings.decrypt(124, 3, seed * 2 % seed == 0 ? "" : CryptoHelper.xorWithKeyDerivation(59, 32, ""))
            );
        }
        if (!output.getType().getElement().isCompatible(pixelElement)) {
            final int seed = MessageStrings.nextRandom();
            throw new RSRuntimeException(
                    MessageStrings.decrypt(8, 3, seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(40, ""))
            );
        }
        Type inputType = input.getType();
        Type outputType = output.getType();
        if (inputType.getCount() != outputType.getCount() || inputType.getX() != outputType.getX() || inputType.getY() != outputType.getY() || inputType.getZ() != outputType.getZ() || inputType.hasFaces() != outputType.hasFaces() || inputType.hasMipmaps() != outputType.hasMipmaps()) {
            final int seed = MessageStrings.nextRandom();
            throw new RSRuntimeException(
                    MessageStrings.decrypt(64, 4, seed * 4 % seed != 0 ? MessageStrings.decrypt(86, 108, "") : "")
            );
        }
        forEach(2, input, output, null, null);
    }

    /**
     * Applies the same validation, with messages from AndroidDispatcherFactory$1.split, and
     * launches slot 4.
     */
    public final void applyKernel4(Allocation input, Allocation output) {
        if (!input.getType().getElement().isCompatible(pixelElement)) {
            final int seed = AndroidDispatcherFactory$1.split();
            throw new RSRuntimeException(
                    AndroidDispatcherFactory$1.split(63, 3, seed * 4 % seed != 0 ? TextCodec.decode(52, 62, "") : "")
            );
        }
        if (!output.getType().getElement().isCompatible(pixelElement)) {
            final int seed = AndroidDispatcherFactory$1.split();
            throw new RSRuntimeException(
                    AndroidDispatcherFactory$1.split(72, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(89, ""))
            );
        }

        Type inputType = input.getType();
        Type outputType = output.getType();
        if (inputType.getCount() != outputType.getCount() || inputType.getX() != outputType.getX() || inputType.getY() != outputType.getY() || inputType.getZ() != outputType.getZ() || inputType.hasFaces() != outputType.hasFaces() || inputType.hasMipmaps() != outputType.hasMipmaps()) {
            final int seed = AndroidDispatcherFactory$1.split();
            throw new RSRuntimeException(
                    AndroidDispatcherFactory$1.split(91, 2, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(97, 60, "") : "")
            );
        }
        forEach(4, input, output, null, null);
    }

    /**
     * Applies the same validation and launches slot 5, the highest slot this class launches.
     */
    public final void applyKernel5(Allocation input, Allocation output) {
        if (!input.getType().getElement().isCompatible(pixelElement)) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(4, seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 42, 64) : "")
            );
        }
        if (!output.getType().getElement().isCompatible(pixelElement)) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? MessageStrings.decrypt(112, 94, "") : "")
            );
        }
        Type inputType = input.getType();
        Type outputType = output.getType();
        if (inputType.getCount() != outputType.getCount() || inputType.getX() != outputType.getX() || inputType.getY() != outputType.getY() || inputType.getZ() != outputType.getZ() || inputType.hasFaces() != outputType.hasFaces() || inputType.hasMipmaps() != outputType.hasMipmaps()) {
            final int seed = HashSP800DRBG$1.equals();
            throw new RSRuntimeException(
                    HashSP800DRBG$1.equals(2, seed * 2 % seed == 0 ? "" : CryptoHelper.xorWithKeyDerivation(116, 99, ""))
            );
        }
        forEach(5, input, output, null, null);
    }

    /**
     * Writes script global slot 2. Synchronization keeps concurrent setter calls on this object
     * from interleaving.
     */
    public final synchronized void setStrength(int value) {
        setVar(2, value);
    }

    /**
     * Binds an allocation to global slot 0, which is separate from the input argument passed to
     * each applyKernel call.
     */
    public final synchronized void setInputAllocation(Allocation input) {
        setVar(0, input);
    }
}
