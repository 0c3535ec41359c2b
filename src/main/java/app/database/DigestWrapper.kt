/*
 * Wraps one stored object that is used as a digest, a state provider or a byte decoder, and the
 * constructor picks which of these roles works. The no-argument constructor looks up a
 * MessageDigest by a name decoded at runtime. update, getDigestSize and doFinal cast the field to
 * MessageDigest, getState casts it to StateProvider, and decode casts it to Charset. Calling a
 * method from a role that does not match the constructor fails on that cast.
 */
package app.database

import app.util2.ResponseParser
import app.ui.DisplayUtils
import androidx.biometric.t0
import bp.Digest
import app.log.LogRouter
import app.text.CryptoHelper
import app.session5.SessionState
import app.callback8.LogLevel
import rn.StateProvider
import up.ByteDecoder

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.`AwaitKt$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class DigestWrapper : Digest, StateProvider, ByteDecoder {

    // Holds a MessageDigest, a state provider or a Charset, depending on the constructor used
    @JvmField
    val digest: Any?

    constructor() {
        // If the algorithm lookup fails, the error is logged at the CRYPTO level and the field
        // stays null, so the failure shows up later when update or getDigestSize throw
        // IllegalArgumentException.
        digest = try {
            val seed = ResponseParser.nextRandom()
            MessageDigest.getInstance(ResponseParser.decode(6, 109, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(21, "")))
        } catch (e: NoSuchAlgorithmException) {
            LogRouter.onError(e, LogLevel.CRYPTO)
            val firstSeed = ResponseParser.nextRandom()
            ResponseParser.decode(4, 20, if (firstSeed * 2 % firstSeed != 0) `CVCertificate$1`.getChars(62, "") else "")
            val secondSeed = ResponseParser.nextRandom()
            ResponseParser.decode(2, 95, if (secondSeed * 5 % secondSeed == 0) "" else CryptoHelper.decryptString(54, 23, ""))
            null
        }
    }

    /**
     * getState casts this field to StateProvider, so it fails with ClassCastException unless the
     * given provider is one.
     */
    constructor(provider: t0) {
        this.digest = provider
    }

    /**
     * Only decode uses this field; if the charset is null, decode fails on its non-null cast.
     */
    constructor(charset: Charset?) {
        this.digest = charset
    }

    // One state is reported as another to callers
    override fun getState(): SessionState = digest.let { it as StateProvider }.getState().let {
        // Only REPLACED is rewritten, to REPLACEMENT; every other state is returned unchanged.
        if (it == SessionState.REPLACED) {
            SessionState.REPLACEMENT
        } else {
            it
        }
    }

    // Computes the digest reflectively and copies it into the given array
    override fun doFinal(bs: ByteArray) {
        // A class and a no-argument method, both named by strings decoded at runtime, are invoked
        // on the stored MessageDigest and must return a ByteArray. Any of the four caught
        // reflection failures is swallowed and leaves bs untouched; errors thrown inside the
        // invoked methods arrive as InvocationTargetException and are swallowed the same way.
        try {
            val classSeed = DisplayUtils.nextRandomDelay()
            val instance = Class.forName(DisplayUtils.decryptStringWithOffset(94, 3, if (classSeed * 5 % classSeed != 0) `SignerLocation$1`.copyValueOf("", 41) else ""))
            val methodSeed = DisplayUtils.nextRandomDelay()
            val digestBytes = instance.getDeclaredMethod(DisplayUtils.decryptStringWithOffset(21, 2, if (methodSeed * 5 % methodSeed == 0) "" else `HashSP800DRBG$1`.equals(107, ""))).invoke(digest as MessageDigest?) as ByteArray?

            val inputSize = digestBytes?.size ?: 0

            // The copy method is found by the signature (Object, int, Object, int, int) and
            // invoked with a null receiver. It copies inputSize bytes from offset 0 of digestBytes
            // into bs at offset 0, so bs must be at least that long. A null result gives an
            // inputSize of 0.
            val copyClassSeed = DisplayUtils.nextRandomDelay()
            val copyClass = Class.forName(DisplayUtils.decryptStringWithOffset(41, 5, if (copyClassSeed * 3 % copyClassSeed == 0) "" else CryptoHelper.decryptString(111, 49, "")))
            val copyMethodSeed = DisplayUtils.nextRandomDelay()
            val copyMethod = copyClass.getDeclaredMethod(DisplayUtils.decryptStringWithOffset(49, 3, if (copyMethodSeed * 3 % copyMethodSeed != 0) `AwaitKt$1`.subSequence("", 116) else ""), Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            copyMethod.invoke(null, digestBytes, 0, bs, 0, inputSize)
        } catch (ex: NoSuchMethodException) {
        } catch (ex: IllegalAccessException) {
        } catch (ex: InvocationTargetException) {
        } catch (ex: ClassNotFoundException) {
        }
    }

    /**
     * Feeds bytes 0 until len of bs into the digest. A null field, from a failed lookup or a null
     * charset, throws IllegalArgumentException with a message decoded at runtime.
     */
    override fun update(bs: ByteArray?, len: Int) = (digest as MessageDigest?)?.run {
        update(bs, 0, len)
    } ?: kotlin.run {
        val seed = `HashSP800DRBG$1`.equals()
        throw IllegalArgumentException(`HashSP800DRBG$1`.equals(3, if (seed * 4 % seed == 0) "" else ResponseParser.decode(86, 82, "")))
    }

    /**
     * Strict decoding: malformed or unmappable bytes raise CharacterCodingException instead of
     * being replaced.
     */
    override fun decode(bs: ByteArray?): String = (digest as Charset).newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bs)).toString()

    /**
     * Returns the digest length in bytes, for example 32 for a 256-bit algorithm. A null field
     * throws IllegalArgumentException, as in update.
     */
    override fun getDigestSize(): Int = (digest as MessageDigest?)?.run {
        digestLength
    } ?: kotlin.run {
        val seed = `SignerLocation$1`.copyValueOf()
        throw IllegalArgumentException(`SignerLocation$1`.copyValueOf(if (seed * 2 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 34), 3))
    }
}
