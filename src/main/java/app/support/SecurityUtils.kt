/*
 * Combines three roles. It maps an AssetProto to a Card, parses protobuf bytes into a Card, and
 * checks a digest of a string against an expected value. Its companion adds helpers that walk a
 * component tree and set content descriptions, a string normaliser, and byte utilities for
 * concatenation, comparison and XOR. The only shared state is the companion's instance and
 * initialized fields, and initAccessibility sets initialized. parse, parseModel and toModel form
 * one chain: bytes go through AssetProto.parseFrom, then their fields are copied into a Card.
 */
package app.support

import androidx.appcompat.widget.d_2
import app.crypto.CryptoUtils
import app.mapping.ProtoMapper
import app.model5.Card
import app.parsing.ByteParser
import app.security.HashVerifier
import app.text.TextCodec
import app.ui.ComponentBase
import app.ui.ContainerComponent
import ui.ComponentView
import app.ui.DataGridRenderer
import app.ui.DisplayUtils
import ui.BaseView
import app.ui.switchbox.ToggleView
import app.values.ValueCodec
import checkbox.CheckboxIndicatorView
import radio.RadioCircleView
import com.google.crypto.tink.shaded.protobuf.n_2
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.AssetProto
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Arrays
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class SecurityUtils : ProtoMapper<Any, MessageLite>, HashVerifier, ByteParser<Any> {

    /**
     * Verifies the Hash of a given data.
     *
     * @param expectedHash - The expected hash value
     * @param rawData - The data to calculate the hash
     * @return True if correct, false otherwise
     */
    override fun verifyHash(expectedHash: String, rawData: String): Boolean {
        // The charset name is decoded at run time; Charset.forName throws if that name is unknown
        // or unsupported.
        val key = TextCodec.seed()
        val charset = Charset.forName(
            TextCodec.decode(
                3, 56,
                if (key * 4 % key != 0) `DVCSConstructionException$1`.regionMatches("", 34, 63) else ""
            )
        )
        val bytesToDigest = rawData.toByteArray(charset)
        var computedHash: String
        // The first attempt digests the encoded bytes and passes the result to n_2.d. If an
        // UnsupportedEncodingException is raised, the code falls back to CryptoUtils.digestToHex
        // on the raw string.
        try {
            computedHash = n_2.d(CryptoUtils.digest(0, bytesToDigest))
        } catch (unsupportedEncodingException: UnsupportedEncodingException) {
            computedHash = CryptoUtils.digestToHex(0, rawData)
        }
        // Exact, case-sensitive String equality between the computed and expected values.
        return computedHash == expectedHash
    }

    override fun convert(proto: MessageLite): Any {
        // Any MessageLite other than AssetProto fails this cast with ClassCastException.
        return toModel(proto as AssetProto)
    }

    override fun parse(source: ByteArray): Any {
        return parseModel(source = source)
    }

    companion object {
        @JvmField
        val placeholders = arrayOf("", "", "", "")

        @JvmField
        var instance: SecurityUtils? = null

        @JvmField
        var initialized = false // tracks to check if accessibility features were added to the view

        /**
         *  Normalizes a string through a fixed series of substitutions.
         *
         * @param source String to normalize
         *
         * @return The normalized string
         */
        @JvmStatic
        fun normalize(source: String): String {
            var target = source
            var key = `DVCSConstructionException$1`.regionMatches()
            // The source argument only feeds the null check inside validateRange; the returned
            // value replaces key for the next condition.
            key = PayloadJsonAdapter.validateRange(
                if (key * 5 % key != 0) `SignerLocation$1`.copyValueOf("", 95) else "", 4, 73, source
            )
            target = target.u(
                `DVCSConstructionException$1`.regionMatches(
                    if (key * 4 % key == 0) "" else DisplayUtils.decryptStringWithOffset(46, 50, ""), 2, 44
                ), ""
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                `DVCSConstructionException$1`.regionMatches(
                    if (key * 2 % key != 0) `AwaitKt$1`.subSequence("", 105) else "", 5, 46
                ), ""
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "", `DVCSConstructionException$1`.regionMatches(
                    if (key * 2 % key == 0) "" else `AwaitKt$1`.subSequence("", 121), 4, 91
                )
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "", `DVCSConstructionException$1`.regionMatches(
                    if (key * 4 % key == 0) "" else TextCodec.decode(20, 11, ""), 5, 106
                )
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "", `DVCSConstructionException$1`.regionMatches(
                    if (key * 3 % key != 0) `SignerLocation$1`.copyValueOf("", 85) else "", 2, 105
                )
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "\t", `DVCSConstructionException$1`.regionMatches(
                    if (key * 4 % key == 0) "" else DisplayUtils.decryptStringWithOffset(3, 87, ""), 4, 59
                )
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "\r", `DVCSConstructionException$1`.regionMatches(
                    if (key * 5 % key != 0) DisplayUtils.decryptStringWithOffset(80, 37, "") else "", 4, 108
                )
            )
            key = `DVCSConstructionException$1`.regionMatches()
            target = target.u(
                "\n", `DVCSConstructionException$1`.regionMatches(
                    if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.regionMatches("", 43, 36), 4, 50
                )
            )
            return target
        }

        @JvmStatic
        fun setContentDescription2(text: String?, currentView: ComponentBase) {
            text?.let {
                currentView.getView()?.contentDescription = it
            }
        }

        @JvmStatic
        fun initAccessibility(layout: ContainerComponent, message: String) {

            SecurityUtils.setContentDescription2(message, layout)

            // update content description based on layout indexes
            SecurityUtils.applyDescriptions(layout)
            initialized = true
        }

        @JvmStatic
        fun applyIndexedDescriptions(listView: DataGridRenderer, formatter: String) {

            // update list indexes
            val childCount = listView.getChildCount()
            for (index in 0 until childCount) {

                val child = listView.getChild(index)
                val container = (child as ContainerComponent)
                val prefix = if (formatter.isEmpty()) StringBuilder() else StringBuilder().append(formatter).append('-')
                val description = prefix
                    .append(container.getDisplayText())
                    .append('-').append(index).toString()
                SecurityUtils.setContentDescription2(description, container)
                applyPrefixedDescriptions(container, description)
            }
        }

        /**
         * Applies display descriptions to the view's children.
         *
         * @param layout - The layout object
         */
        @JvmStatic
        fun applyDescriptions(layout: ContainerComponent) {
            val count: Int = layout.getChildCount()
            for (index in 0 until count) {
                val child = layout.getChild(index)
                SecurityUtils.setContentDescription2(child.getDisplayText(), child)
                // The grid test comes first, so a child that matches both grid and container takes
                // the grid path.
                if (child is DataGridRenderer) {
                    applyIndexedDescriptions(child, "")
                } else if (child is ContainerComponent) {
                    applyDescriptions(child)
                } else if (child is ComponentView<*>) {
                    applyContentDescription(child, child.getDisplayText())
                }
            }
        }

        @JvmStatic
        fun applyPrefixedDescriptions(layout: ContainerComponent, parents: String) {
            val childCount = layout.getChildCount()
            for (index in 0 until childCount) {
                val child = layout.getChild(index)
                var description = ""
                description = description + parents + "" + child.getDisplayText()
                SecurityUtils.setContentDescription2(description, child)
                if (child is DataGridRenderer) {
                    applyIndexedDescriptions(child, parents)
                } else if (child is ContainerComponent) {
                    applyPrefixedDescriptions(child, parents)
                } else if (child is ComponentView<*>) {
                    applyContentDescription(child, description)
                }
            }
        }

        @JvmStatic
        fun applyContentDescription(component: ComponentView<*>, description: String) {
            // component.view must be a BaseView, otherwise the cast throws. The state suffix
            // depends on the indicator type, and any other indicator type returns before either
            // description is changed.
            val layout = component.view as BaseView
            val stateContent: String
            when (layout.indicatorView) {
                is ToggleView -> {
                    val key = `AndroidDispatcherFactory$1`.split()
                    stateContent = `AndroidDispatcherFactory$1`.split(
                        28, 2, if (key * 2 % key == 0) "" else `AwaitKt$1`.subSequence("", 49)
                    )
                }
                is CheckboxIndicatorView -> {
                    val key = `AndroidDispatcherFactory$1`.split()
                    stateContent = `AndroidDispatcherFactory$1`.split(
                        116, 5, if (key * 4 % key == 0) "" else DisplayUtils.decryptStringWithOffset(49, 64, "")
                    )
                }
                is RadioCircleView -> {
                    val key = `AndroidDispatcherFactory$1`.split()
                    stateContent = `AndroidDispatcherFactory$1`.split(
                        79, 2, if (key * 5 % key != 0) ValueCodec.decode(76, 109, "") else ""
                    )
                }
                else ->
                    return
            }
            // The indicator gets the description plus its state suffix. The text view gets the
            // builder returned by d_2.c(description) with another decoded suffix appended.
            layout.indicatorView.contentDescription = description + "" + stateContent
            val textView = layout.textView
            val builder = d_2.c(description)
            val key = `AndroidDispatcherFactory$1`.split()
            textView.contentDescription = builder.append(
                `AndroidDispatcherFactory$1`.split(
                    59, 6, if (key * 5 % key == 0) "" else `AndroidDispatcherFactory$1`.split(9, 116, "")
                )
            ).toString()
        }

        /**
         * Concatenate a vararg Array of byte arrays
         *
         * @return A concatenated byte array
         */
        @JvmStatic
        fun concatBytes(vararg buffers: ByteArray): ByteArray {
            var length = 0
            for (buffer in buffers) {
                // Written as a subtraction so that the check itself cannot overflow; a total that
                // would exceed Integer.MAX_VALUE throws GeneralSecurityException.
                if (length <= Integer.MAX_VALUE - buffer.size) {
                    length += buffer.size
                } else {
                    val key = `HashSP800DRBG$1`.equals()
                    throw GeneralSecurityException(
                        `HashSP800DRBG$1`.equals(
                            3, if (key * 2 % key == 0) "" else `CVCertificate$1`.getChars(45, "")
                        )
                    )
                }
            }
            val combined = ByteArray(length)
            var offset = 0
            for (buffer in buffers) {
                System.arraycopy(buffer, 0, combined, offset, buffer.size)
                offset += buffer.size
            }
            return combined
        }

        /**
         * Converts an asset protocol buffer into a business model.
         *
         * @param proto - Asset protocol buffer
         * @return 'Asset' business model
         */
        @JvmStatic
        fun toModel(proto: AssetProto): Card {
            return Card(
                proto.getId(),
                proto.getHash(),
                proto.getFormat(),
                proto.getSrcFile(),
                proto.getRemote()
            )
        }

        /**
         * Parses a protocol buffer byte array into a business model.
         *
         * @param source - Byte array
         * @return 'Asset' business model
         */
        @JvmStatic
        fun parseModel(source: ByteArray): Card {
            // AssetProto.parseFrom throws InvalidProtocolBufferException on malformed bytes.
            return AssetProto.parseFrom(source).let {
                toModel(proto = it)
            }
        }

        @JvmStatic
        fun constantTimeEquals(first: ByteArray?, second: ByteArray?): Boolean {
            if (first == null || second == null || first.size != second.size)
                return false
            var result = 0
            for (i in first.indices) {
                result = result or (first[i].toInt() xor second[i].toInt())
            }
            return result == 0
        }

        @JvmStatic
        fun xorBuffers(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, remaining: Int) {
            // All three buffers must hold at least remaining bytes, and remaining must be
            // non-negative, or IllegalArgumentException is thrown before any position moves.
            if (remaining < 0 || first.remaining() < remaining || second.remaining() < remaining || output.remaining() < remaining) {
                val key = `AwaitKt$1`.subSequence()
                throw IllegalArgumentException(
                    `AwaitKt$1`.subSequence(
                        if (key * 5 % key != 0) `SignerLocation$1`.copyValueOf("", 122) else "", 6
                    )
                )
            }
            // Relative get and put calls advance the positions of all three buffers by remaining.
            for (i in 0 until remaining) {
                val x = first.get()
                val y = second.get()
                val z = (x.toInt() xor y.toInt()).toByte()
                output.put(z)
            }
        }

        @JvmStatic
        fun xorRange(
                first: ByteArray,
                firstOffset: Int,
                secondOffset: Int,
                second: ByteArray,
                remaining: Int
        ): ByteArray {
            // Rejects a negative length or a range past either array's end. With first of size 10,
            // remaining 4 and firstOffset 7, 10 - 4 = 6 < 7, so it throws.
            if (remaining < 0 || (first.size - remaining) < firstOffset || (second.size - remaining) < secondOffset) {
                val key = `HashSP800DRBG$1`.equals()
                throw IllegalArgumentException(
                    `HashSP800DRBG$1`.equals(
                        3, if (key * 2 % key != 0) DisplayUtils.decryptStringWithOffset(1, 16, "") else ""
                    )
                )
            }
            val result = ByteArray(remaining)
            for (i in 0 until remaining) {
                result[i] = (first[i + firstOffset].toInt() xor second.get(i + secondOffset).toInt()).toByte()
            }
            return result
        }

        @JvmStatic
        fun xor(first: ByteArray, second: ByteArray): ByteArray {
            if (first.size != second.size) {
                val key = MessageStrings.concat()
                throw IllegalArgumentException(
                    MessageStrings.concat(
                        47, 4, if (key * 3 % key != 0) DisplayUtils.decryptStringWithOffset(40, 13, "") else ""
                    )
                )
            }
            return xorRange(first, 0, 0, second, first.size)
        }

        @JvmStatic
        fun xorTail(first: ByteArray, second: ByteArray): ByteArray {
            if (first.size < second.size) {
                val key = `DVCSConstructionException$1`.regionMatches()
                throw IllegalArgumentException(
                    `DVCSConstructionException$1`.regionMatches(
                        if (key * 3 % key == 0) "" else `CVCertificate$1`.getChars(15, ""), 2, 13
                    )
                )
            }
            val firstOffset = first.size - second.size
            val result = Arrays.copyOf(first, first.size)
            for (i in second.indices) {
                result[i + firstOffset] = (result[i + firstOffset].toInt() xor second[i].toInt()).toByte()
            }
            return result
        }
    }
}
