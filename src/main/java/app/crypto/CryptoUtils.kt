/*
 * Bundles static helpers for hashing, one-shot Poly1305 authentication, permission checks and
 * hex/UTF-8 conversion, plus two map-reading implementations of Evaluator and ListenerHolder.
 * String hashing runs from digestToHex into digest(Int, ByteArray), which picks a Digest by
 * integer code, feeds it the whole input in one update and returns what doFinal writes. n_2.d then
 * turns the hash into text. poly1305Mac uses readUint32LE, readLimb and writeUint32LE to move
 * between little-endian bytes and 26-bit limbs. The companion shares only the two arrays declared
 * at its top, so its helpers need no particular call order.
 */
package app.crypto

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import app.camera2.MessageDigestHolder
import app.compat.AppContext
import app.compat.AppOpsHelper
import app.config4.ServiceLocator
import app.crypto2.CryptoEngine
import app.database.DigestAccumulator
import app.database.KeyDigest
import digest.Digest
import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.ListenerHolder
import app.evaluation.TaggedRequest
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ConfigLoader
import com.google.crypto.tink.shaded.protobuf.n_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import net.dorlevan.smart.R
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.io.InputStream
import java.lang.System.arraycopy
import java.util.Arrays
import kotlin.math.min

/**
 * Both overrides build a result object from entries of a string map; every other routine sits in
 * the companion and needs no instance.
 */
class CryptoUtils : Evaluator, ListenerHolder {

    companion object {

        // Styleable attributes of the Lottie animation view
        @JvmField
        val lottieAnimationViewAttrs: IntArray = intArrayOf(
            R.attr.lottie_autoPlay, R.attr.lottie_colorFilter,
            R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fileName, R.attr.lottie_imageAssetsFolder,
            R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode,
            R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_scale, R.attr.lottie_speed,
            R.attr.lottie_url
        )

        /**
         * Lowercase hex alphabet indexed by a nibble value from 0 to 15, so nibble 10 maps to 'a'
         * and nibble 15 maps to 'f'.
         */
        @JvmField
        val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * Chooses a Digest by code 0 to 3; any other code throws UnsupportedOperationException
         * before any hashing. The output length is whatever getDigestSize reports for the chosen
         * engine, so callers must not assume a fixed size. Every call builds a fresh engine, so
         * nothing carries over between calls.
         */
        @JvmStatic
        fun digest(algorithm: Int, data: ByteArray): ByteArray {
            val digest: Digest = when (algorithm) {
                0 -> {
                    ServiceLocator.getInstance()
                    DigestAccumulator()
                }
                1 -> {
                    ServiceLocator.getInstance()
                    KeyDigest()
                }
                2 -> {
                    ServiceLocator.getInstance()
                    MessageDigestHolder()
                }
                3 -> {
                    ServiceLocator.getInstance()
                    CryptoEngine(1)
                }
                else -> throw UnsupportedOperationException()
            }
            digest.update(data, data.size)
            val outputBytes = ByteArray(digest.getDigestSize())

            digest.doFinal(outputBytes)
            return outputBytes
        }

        /**
         * Returns PERMISSION_GRANTED, PERMISSION_DENIED or -2 in two stages. It first checks the
         * runtime permission for this process's pid and uid, then, if the permission maps to an
         * app op, checks the op's mode. A permission that is not held returns PERMISSION_DENIED at
         * once.
         */
        @JvmStatic
        fun checkPermissionGranted(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName = context.packageName
            var result: Int = PackageManager.PERMISSION_DENIED
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return result
            }
            // permissionToOp is consulted only from M on. Below M, op stays null, so a held
            // permission is reported as granted without any app-op check.
            val op = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AppContext.permissionToOp(permission) else null
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            }
            // If the context gives no package name, the first package registered for this uid is
            // used; a uid with no packages is reported as denied.
            if (packageName == null) {
                val packageNames =
                    context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packageNames[0]
            }
            // MODE_IGNORED is only a placeholder. Reaching this point needs a non-null op, which
            // needs SDK M or later, so one of the branches below always overwrites it.
            var mode = AppOpsManager.MODE_IGNORED
            // Because uid came from myUid, this branch is taken whenever packageName still equals
            // the context's own name. It differs only after the fallback above replaced a null
            // name.
            if (android.os.Process.myUid() == uid && context.packageName == packageName) {
                // On Q and later the op is checked twice: first for Binder.getCallingUid with
                // packageName, then, only if that is allowed, for this uid with getOpPackageName's
                // result. Both checks must return MODE_ALLOWED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager =
                        AppOpsHelper.getAppOpsManager(context)
                    mode = AppOpsHelper.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName)
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        val attribution =
                            AppOpsHelper.getOpPackageName(context)
                        mode = AppOpsHelper.checkOp(appOpsManager, op, uid, attribution)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val appOpsManager =
                        AppContext.getSystemService(context, AppOpsManager::class.java)
                    // Between M and Q, and for any package other than the context's own, the mode
                    // comes from a single noteProxyOp call instead of checkOp.
                    mode = AppContext.noteProxyOp(appOpsManager, op, packageName)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val appOpsManager =
                    AppContext.getSystemService(context, AppOpsManager::class.java)
                mode = AppContext.noteProxyOp(appOpsManager, op, packageName)
            }
            // -2: the permission is held but its app op is not allowed
            result =
                if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
            return result
        }

        /**
         * Computes a 16-byte Poly1305 tag over message. Key bytes 0–15 give the clamped multiplier
         * r, and bytes 16–31 give the pad s added at the end. The accumulator is held as five
         * 26-bit limbs in Longs so that limb products fit in 64 bits. An empty message skips the
         * loop and the tag is just s. A key that is not exactly 32 bytes throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException(
                    `AwaitKt$1`.subSequence(
                        `AwaitKt$1`.subSequence().let { seed ->
                            if (seed * 3 % seed != 0) CryptoHelper.decode(9, 59, "") else ""
                        }, 3
                    )
                )
            }

            // precompute multipliers
            val r0: Long
            val r1: Long
            val r2: Long
            val r3: Long
            val r4: Long

            // Each mask keeps 26 bits and also zeroes the bits that Poly1305 clamping requires;
            // for example, 0x03ffff03 on r1 clears the top four bits of key byte 3 and the low two
            // bits of key byte 4.
            r0 = 0x03ffffffL and readLimb(0, 0, key)
            r1 = 0x03ffff03L and readLimb(3, 2, key)
            r2 = 0x03ffc0ffL and readLimb(6, 4, key)
            r3 = 0x03f03fffL and readLimb(9, 6, key)
            r4 = 0x000fffffL and readLimb(12, 8, key)

            // Since 2^130 ≡ 5 mod 2^130−5, the wrapped-around terms of h·r can use 5·r_i in place
            // of r_i, so the products below are reduced as they are formed.
            val s1 = r1 * 5
            val s2 = r2 * 5
            val s3 = r3 * 5
            val s4 = r4 * 5

            // start hash at 0
            var h0: Long = 0
            var h1: Long = 0
            var h2: Long = 0
            var h3: Long = 0
            var h4: Long = 0

            // process messages in 16-byte blocks
            var i = 0
            // Holds one block plus a 0x01 marker at index chunkLength. A full block sets chunk[16]
            // = 1; a short final block of n bytes puts the 1 at index n and zero-fills the rest.
            // For example, a 20-byte message is processed as a 16-byte block followed by a 4-byte
            // block with chunk[4] = 1.
            val chunk = ByteArray(17)
            while (i < message.size) {
                val chunkLength: Int = min(16, message.size - i)
                arraycopy(message, i, chunk, 0, chunkLength)
                chunk[chunkLength] = 1
                if (chunkLength != 16) {
                    Arrays.fill(chunk, chunkLength + 1, 17, 0)
                }

                h0 += readLimb(0, 0, chunk)
                h1 += readLimb(3, 2, chunk)
                h2 += readLimb(6, 4, chunk)
                h3 += readLimb(9, 6, chunk)
                // Limb 4 covers bits 104–129: readLimb(12, 8) supplies bits 104–127, and chunk[16]
                // shifted by 24 lands on bit 128, so a full block's marker adds 2^128.
                h4 += readLimb(12, 8, chunk) or ((chunk[16].toInt() shl 24).toLong())
                // Schoolbook product of h and r, with terms whose limb indices sum past 4 wrapping
                // onto s. Every factor is below about 2^29, so each five-term sum stays well under
                // 2^63.
                var d0 = (h0 * r0) + (h1 * s4) + (h2 * s3) + (h3 * s2) + (h4 * s1)
                var d1 = (h0 * r1) + (h1 * r0) + (h2 * s4) + (h3 * s3) + (h4 * s2)
                var d2 = (h0 * r2) + (h1 * r1) + (h2 * r0) + (h3 * s4) + (h4 * s3)
                var d3 = (h0 * r3) + (h1 * r2) + (h2 * r1) + (h3 * r0) + (h4 * s4)
                var d4 = (h0 * r4) + (h1 * r3) + (h2 * r2) + (h3 * r1) + (h4 * r0)

                // Carries ripple upward so that each limb can be cut back to 26 bits.
                d1 += d0 ushr 26
                d2 += d1 ushr 26
                d3 += d2 ushr 26
                d4 += d3 ushr 26

                h0 = d0 and 0x03ffffffL
                h1 = d1 and 0x03ffffffL
                h2 = d2 and 0x03ffffffL
                h3 = d3 and 0x03ffffffL
                h4 = d4 and 0x03ffffffL
                // The carry out of d4 counts multiples of 2^130, so it folds back into h0
                // multiplied by 5.
                h0 += (d4 ushr 26) * 5
                h1 += h0 ushr 26
                h0 = h0 and 0x03ffffffL
                i += 16
            }

            // finalize
            // fully carry h
            h2 += h1 ushr 26
            h1 = h1 and 0x03ffffffL
            h3 += h2 ushr 26
            h2 = h2 and 0x03ffffffL
            h4 += h3 ushr 26
            h3 = h3 and 0x03ffffffL
            h0 += (h4 ushr 26) * 5
            h4 = h4 and 0x03ffffffL
            h1 += h0 ushr 26
            h0 = h0 and 0x03ffffffL

            // compute h + -p
            var g0 = h0 + 5
            var g1 = h1 + (g0 ushr 26)
            var g2 = h2 + (g1 ushr 26)
            var g3 = h3 + (g2 ushr 26)
            // Adding 5 and subtracting 2^130 (the 1 shl 26 in limb 4) yields h − p, and g4 is
            // negative exactly when h < p.
            var g4 = h4 + (g3 ushr 26) - (1 shl 26)

            // select h if h < p, or h + -p if h >= p
            val mask = (g4 ushr 63) - 1
            g0 = g0 and 0x03ffffffL and mask
            g1 = g1 and 0x03ffffffL and mask
            g2 = g2 and 0x03ffffffL and mask
            g3 = g3 and 0x03ffffffL and mask
            g4 = g4 and mask
            val mask2 = mask.inv()
            h0 = (h0 and mask2) or g0
            h1 = (h1 and mask2) or g1
            h2 = (h2 and mask2) or g2
            h3 = (h3 and mask2) or g3
            h4 = (h4 and mask2) or g4

            // h = h % (2^128)
            h0 = (h0 or (h1 shl 26)) and 0xffffffffL
            h1 = ((h1 ushr 6) or (h2 shl 20)) and 0xffffffffL
            h2 = ((h2 ushr 12) or (h3 shl 14)) and 0xffffffffL
            h3 = ((h3 ushr 18) or (h4 shl 8)) and 0xffffffffL

            // mac = (h + pad) % (2^128)
            var f = h0 + readUint32LE(16, key)
            h0 = f
            f = h1 + readUint32LE(20, key) + (f ushr 32)
            h1 = f
            f = h2 + readUint32LE(24, key) + (f ushr 32)
            h2 = f
            f = h3 + readUint32LE(28, key) + (f ushr 32)
            h3 = f

            val mac = ByteArray(16)
            writeUint32LE(h0, mac, 0)
            writeUint32LE(h1, mac, 4)
            writeUint32LE(h2, mac, 8)
            writeUint32LE(h3, mac, 12)

            return mac
        }

        /**
         * Reads four little-endian bytes at offset, shifts right and keeps 26 bits. The pairs
         * (0,0), (3,2), (6,4), (9,6) and (12,8) start limb k at bit 26k. offset+3 must be inside
         * the array, which holds for both the 17-byte chunk and the 32-byte key.
         */
        @JvmStatic
        fun readLimb(offset: Int, shift: Int, key: ByteArray): Long {
            return (readUint32LE(offset, key) shr shift) and 0x03ffffffL
        }

        /**
         * Gives two characters per byte, high nibble first.
         */
        @JvmStatic
        fun toHexChars(data: ByteArray): CharArray {
            return encodeHex(hexDigits, data)
        }

        // The form the channel session calls it in: a text's UTF-8 bytes in hex
        @JvmStatic
        fun toHexChars(text: String?): String? = text?.let { String(toHexChars(it.toByteArray())) }

        /**
         * Writes the low 32 bits of value as four little-endian bytes starting at offset; any
         * higher bits are discarded.
         */
        @JvmStatic
        fun writeUint32LE(value: Long, target: ByteArray, offset: Int) {
            var value = value
            var i = 0
            while (i < 4) {
                target[i + offset] = (value and 0xffL).toByte()
                i++
                value = value shr 8
            }
        }

        /**
         * Each byte is masked with 255 before widening so that negative bytes do not sign-extend;
         * for example, the bytes 01 00 00 80 read as 0x80000001.
         */
        @JvmStatic
        fun readUint32LE(offset: Int, data: ByteArray): Long {
            return ((data[offset].toInt() and 255).toLong())
                .or(((data[offset + 1].toInt() and 255).toLong()) shl 8)
                .or(((data[offset + 2].toInt() and 255).toLong()) shl 16)
                .or(((data[offset + 3].toInt() and 255).toLong()) shl 24) and 0xffffffffL
        }

        /**
         * The output is twice the input length, and an empty input gives an empty result. The mask
         * 240 picks the high nibble, so byte 0x3C maps to chars[3] and chars[12], which with
         * hexDigits gives "3c".
         */
        @JvmStatic
        fun encodeHex(chars: CharArray, data: ByteArray): CharArray {
            val length = data.size
            val out = CharArray(length shl 1)
            var index = 0
            var i = 0
            while (i < length) {
                out[index++] = chars[(240 and data[i].toInt()) ushr 4]
                out[index++] = chars[15 and data[i].toInt()]
                i++
            }
            return out
        }

        /**
         * Hashes with digest code 0.
         */
        @JvmStatic
        fun hashHex(input: String): String {
            return digestToHex(0, input)
        }

        /**
         * This function and the next two each pass their arguments unchanged to digestToHex.
         */
        @JvmStatic
        fun digest(algorithm: Int, input: String): String = digestToHex(algorithm, input)

        @JvmStatic
        fun hash(algorithm: Int, input: String): String = digestToHex(algorithm, input)

        @JvmStatic
        fun digestHex(algorithm: Int, input: String): String = digestToHex(algorithm, input)

        /**
         * Encodes input using a charset name returned by a helper call. If getBytes throws, the
         * catch uses the platform default charset instead. A null input throws again from the cast
         * in the catch, and an unknown algorithm code throws from digest outside the try.
         */
        @JvmStatic
        fun digestToHex(algorithm: Int, input: String?): String {
            var bytes: ByteArray
            try {
                var cs = input as CharSequence
                bytes = (cs.toString() as java.lang.String).getBytes(
                    `SignerLocation$1`.copyValueOf(
                        `SignerLocation$1`.copyValueOf().let { seed ->
                            if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 41)
                        }, 3
                    )
                )
            } catch (e: Exception) {
                bytes = (input as java.lang.String).getBytes()
            }
            val hash = digest(algorithm, bytes)
            return n_2.d(hash)
        }

        /**
         * Calls skip until length bytes are gone or a call skips none, then returns the count
         * actually skipped. For example, if a stream ends after 10 of 25 requested bytes, skip
         * returns 0 and the result is 10. A zero or negative length returns 0 without touching the
         * stream.
         */
        @JvmStatic
        fun skipFully(input: InputStream, length: Long): Long {
            var remaining = length
            return try {
                while (remaining > 0L) {
                    val skipped = input.skip(remaining)
                    if (skipped == 0L) break
                    remaining -= skipped
                }
                length - remaining
            } catch (t: Throwable) {
                throw t
            }
        }

        /**
         * Always uses UTF-8, regardless of the platform default that digestToHex's fallback
         * depends on.
         */
        @JvmStatic
        fun toUtf8Bytes(text: String): ByteArray {
            return text.toByteArray(Charsets.UTF_8)
        }

        /**
         * Malformed UTF-8 sequences become replacement characters instead of throwing, as Java's
         * String constructor does.
         */
        @JvmStatic
        fun toUtf8String(data: ByteArray): String {
            return String(data, Charsets.UTF_8)
        }
    }

    /**
     * The first value is a nullable map entry that is null when its key is absent. The second
     * value does not depend on extras. The third is read with getValue, which throws
     * NoSuchElementException if its key is missing.
     */
    override fun evaluate(extras: Map<String, String>): TaggedRequest {
        return TaggedRequest(
            extras[MessageStrings.concat().let { seed ->
                MessageStrings.concat(
                    78, 5,
                    if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 124, 112)
                )
            }],
            MessageStrings.concat().let { seed ->
                MessageStrings.concat(
                    1, 2,
                    if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 99, 23)
                )
            },
            extras.getValue(MessageStrings.concat().let { seed ->
                MessageStrings.concat(
                    76, 5,
                    if (seed * 2 % seed != 0) ConfigLoader.decode(121, 122, "") else ""
                )
            })
        )
    }

    /**
     * Pairs one nullable entry of intent, which is null when its key is absent, with a string
     * computed without the map; both come from DisplayUtils.decode calls.
     */
    override fun resolve(intent: Map<String, String>): ConfiguredEndpoint {
        return ConfiguredEndpoint(
            intent[DisplayUtils.seed().let { seed ->
                DisplayUtils.decode(
                    93, 4,
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 9, 44)
                )
            }],
            DisplayUtils.seed().let { seed ->
                DisplayUtils.decode(
                    121, 2,
                    if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(28, "") else ""
                )
            }
        )
    }
}
