/*
 * Holds a download manifest: a version pair, a name, a size, a hash string for the resource list
 * and a list of RequestRange entries. fromJson fills one from an org.json object. It walks the
 * entry array first, building a RequestRange from three integers and a string per element, and
 * then reads the five top-level fields. Every JSON key it uses comes from a KeyMapper.decode call
 * over a label picked by a seed-dependent branch. toString prints the fields in declaration order
 * with labels built the same way through TextCodec, and the secondary constructors give a default
 * manifest without any JSON.
 */
package app.download

import androidx.appcompat.widget.p
import androidx.media.a_2
import cipher.CharCipher
import codec.TextCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import keys.KeyDecoder
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import mapping.KeyMapper
import mapping.KeyMixer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import rotate.RotateDecoder
import scramble.ScrambleDecoder
import com.google.gson.annotations.SerializedName
import shift.ShiftDecoder
import store.ConfigStore

data class ResourceManifest(
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val name: String,
    @JvmField val size: Int,
    @JvmField @field:SerializedName("resourcesListHash") val resourcesListHash: String,
    @JvmField val entries: List<RequestRange>
){

    companion object {

        // Returns the array stored under the key, or an empty array when it cannot be read.
        @JvmStatic
        fun JSONObject.optArray(key: String): JSONArray {
            // Catching Exception rather than only JSONException turns any failure of getJSONArray
            // into an empty result, so fromJson gets a manifest with no entries instead of an
            // error.
            return try {
                this.getJSONArray(key)
            } catch (e: Exception) {
                JSONArray()
            }
        }

        // JSON keys are decoded at run time.
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(js: JSONObject): ResourceManifest {
            // Entries are added in array order, so entries[i] always corresponds to element i of
            // the JSON array.
            val entries = ArrayList<RequestRange>()
            val arraySeed = KeyMapper.seed()
            // Each label is picked by whether the seed times a small factor leaves no remainder
            // when divided by the seed. For seed 7, 7 * 4 = 28 and 28 % 7 = 0. A seed of 0 makes %
            // throw ArithmeticException, and a product that overflows Int can leave a nonzero
            // remainder, so either branch can run.
            val arrayLabel = if (arraySeed * 4 % arraySeed != 0) {
                val mask = KeyDecoder.seed()
                KeyDecoder.transform(122, 110, KeyDecoder.decode(62, 3,
                    if (mask * 3 % mask == 0) "" else `CVCertificate$1`.getChars(99, "")))
            } else {
                val mask = KeyDecoder.seed()
                KeyDecoder.decode(47, 4,
                    if (mask * 2 % mask != 0) `DVCSConstructionException$1`.regionMatches("", 27, 42) else "")
            }
            // A missing or non-array value yields an empty array here, so the loop below runs zero
            // times and parsing still succeeds if the top-level fields are present.
            val range = js.optArray(KeyMapper.decode(113, 5, arrayLabel))

            for (i in 0 until range.length()) {
                // getJSONObject throws JSONException if element i is not an object, which aborts
                // the whole parse. Each of the four reads for this entry fetches the same element
                // again.
                val firstItem = range.getJSONObject(i)
                val firstSeed = KeyMapper.seed()
                val firstLabel = if (firstSeed * 4 % firstSeed == 0) {
                    val mask = KeyDecoder.seed()
                    KeyDecoder.decode(64, 3, if (mask * 4 % mask == 0) "" else `HashSP800DRBG$1`.equals(77, ""))
                } else {
                    val mask = KeyDecoder.seed()
                    ConfigStore.decode(85, 66, KeyDecoder.decode(110, 3,
                        if (mask * 4 % mask == 0) "" else `AwaitKt$1`.subSequence("", 121)))
                }
                // getInt throws JSONException when the decoded key is missing or its value cannot
                // be converted to an int, so one bad entry fails the whole manifest.
                val entryFirst = firstItem.getInt(KeyMapper.decode(107, 3, firstLabel))

                val secondItem = range.getJSONObject(i)
                val secondSeed = KeyMapper.seed()
                val secondBranch = secondSeed * 3 % secondSeed
                val secondMask = KeyDecoder.seed()
                // The key for the second integer comes from a nested choice. secondBranch picks
                // between the a_2.g path and a bare KeyDecoder.decode, and secondMask picks the
                // inner placeholder string.
                val entrySecond = secondItem.getInt(KeyMapper.decode(46, 1,
                    if (secondBranch != 0)
                        a_2.g(111, 108, KeyDecoder.decode(104, 2,
                            if (secondMask * 3 % secondMask != 0) `CVCertificate$1`.getChars(89, "") else ""))
                    else
                        KeyDecoder.decode(63, 5,
                            if (secondMask * 2 % secondMask != 0) `SignerLocation$1`.copyValueOf("", 18) else "")))

                val nameItem = range.getJSONObject(i)
                val nameSeed = KeyMapper.seed()
                val nameBranch = nameSeed * 5 % nameSeed
                val nameMask = KeyDecoder.seed()
                // The name is read third but passed first to RequestRange, so the read order
                // differs from the constructor order.
                val entryName: String = nameItem.getString(KeyMapper.decode(34, 6,
                    if (nameBranch == 0)
                        KeyDecoder.decode(75, 3,
                            if (nameMask * 4 % nameMask == 0) "" else `DVCSConstructionException$1`.regionMatches("", 44, 98))
                    else
                        TextCodec.decode(72, KeyDecoder.decode(35, 3,
                            if (nameMask * 5 % nameMask == 0) "" else MessageStrings.concat(1, 122, "")))))

                val thirdItem = range.getJSONObject(i)
                val thirdSeed = KeyMapper.seed()
                val thirdBranch = thirdSeed * 4 % thirdSeed
                val thirdMask = KeyDecoder.seed()
                val entryThird = thirdItem.getInt(KeyMapper.decode(28, 1,
                    if (thirdBranch == 0)
                        KeyDecoder.decode(117, 4,
                            if (thirdMask * 5 % thirdMask == 0) "" else `CVCertificate$1`.getChars(72, ""))
                    else
                        p.b(106, KeyDecoder.decode(21, 2,
                            if (thirdMask * 4 % thirdMask == 0) "" else `SignerLocation$1`.copyValueOf("", 36)))))

                // Arguments follow the RequestRange constructor order: the string first, then the
                // three integers in the order they were read.
                entries.add(
                    RequestRange(
                        entryName,
                        entryFirst,
                        entrySecond,
                        entryThird,
                    )
                )
            }

            // Top-level fields are read only after every entry has parsed, so a bad entry throws
            // before a missing major, minor, name, size or hash is noticed.
            val majorSeed = KeyMapper.seed()
            val majorLabel = if (majorSeed * 5 % majorSeed == 0) {
                val mask = KeyDecoder.seed()
                KeyDecoder.decode(27, 2, if (mask * 3 % mask != 0) `HashSP800DRBG$1`.equals(16, "") else "")
            } else {
                val mask = KeyDecoder.seed()
                ScrambleDecoder.decode(82, 73, KeyDecoder.decode(10, 3,
                    if (mask * 5 % mask == 0) "" else KeyMixer.decode(94, 71, "")))
            }
            // A missing or non-integer version field throws JSONException out of fromJson, which
            // @Throws declares for Java callers.
            val major = js.getInt(KeyMapper.decode(110, 1, majorLabel))

            val minorSeed = KeyMapper.seed()
            val minorLabel = if (minorSeed * 3 % minorSeed != 0) {
                val mask = KeyDecoder.seed()
                ScrambleDecoder.decode(109, 15, KeyDecoder.decode(33, 3,
                    if (mask * 4 % mask == 0) "" else `AndroidDispatcherFactory$1`.split(120, 121, "")))
            } else {
                val mask = KeyDecoder.seed()
                KeyDecoder.decode(25, 4, if (mask * 2 % mask != 0) RotateDecoder.decode(43, 102, "") else "")
            }
            val minor = js.getInt(KeyMapper.decode(126, 5, minorLabel))

            val nameSeed = KeyMapper.seed()
            val nameLabel = if (nameSeed * 5 % nameSeed != 0) {
                val mask = KeyDecoder.seed()
                TextCodec.decode(4, KeyDecoder.decode(116, 2,
                    if (mask * 4 % mask == 0) "" else RotateDecoder.decode(41, 109, "")))
            } else {
                val mask = KeyDecoder.seed()
                KeyDecoder.decode(77, 5, if (mask * 5 % mask == 0) "" else KeyMixer.decode(10, 126, ""))
            }
            val name: String = js.getString(KeyMapper.decode(5, 5, nameLabel))

            val sizeSeed = KeyMapper.seed()
            val sizeBranch = sizeSeed * 3 % sizeSeed
            val sizeMask = KeyDecoder.seed()
            // size is taken as a plain Int from the JSON. Nothing here compares it with the entry
            // count or the entries' integers.
            val size = js.getInt(KeyMapper.decode(11, 2,
                if (sizeBranch == 0)
                    KeyDecoder.decode(97, 4,
                        if (sizeMask * 5 % sizeMask == 0) "" else MessageStrings.concat(122, 98, ""))
                else
                    a_2.g(50, 41, KeyDecoder.decode(79, 5,
                        if (sizeMask * 3 % sizeMask != 0) `CVCertificate$1`.getChars(30, "") else ""))))

            val hashSeed = KeyMapper.seed()
            val hashBranch = hashSeed * 5 % hashSeed
            val hashMask = KeyDecoder.seed()
            // The hash string is stored exactly as read. fromJson neither computes it nor checks
            // it against the entries.
            val resourcesListHash: String = js.getString(KeyMapper.decode(94, 1,
                if (hashBranch != 0)
                    ScrambleDecoder.decode(14, 46, KeyDecoder.decode(30, 1,
                        if (hashMask * 3 % hashMask == 0) "" else `CVCertificate$1`.getChars(112, "")))
                else
                    KeyDecoder.decode(86, 1,
                        if (hashMask * 4 % hashMask != 0) `HashSP800DRBG$1`.equals(16, "") else "")))

            // The arguments are positional and match the primary constructor's order, so swapping
            // two Int fields here would go unnoticed by the compiler.
            return ResourceManifest(
                major,
                minor,
                name,
                size,
                resourcesListHash,
                entries
            )
        }
    }

    /**
     * This constructor delegates through the Int constructor, so a no-argument manifest has major
     * 1, minor 0, size -1, an empty name and hash, and no entries.
     */
    constructor() : this(0)

    // The argument is ignored; every field takes its default.
    constructor(flags: Int) : this (1,0, "", -1, "", emptyList())

    // Field labels are decoded at run time.
    override fun toString(): String {
        // Replaces the data-class toString. For each field in declaration order, a label from
        // TextCodec.decode is appended before the value. Then come entries, whose text comes from
        // each RequestRange's own toString, and a closing parenthesis.
        return buildString {
            // TextCodec.seed drives each label branch the way KeyMapper.seed does in fromJson: the
            // same remainder test, and the same ArithmeticException on a zero seed.
            val majorSeed = TextCodec.seed()
            val majorLabel = if (majorSeed * 3 % majorSeed != 0) {
                // A zero mask from regionMatches() also makes the inner % throw, so toString fails
                // outright instead of returning partial text.
                val mask = `DVCSConstructionException$1`.regionMatches()
                p.b(48, `DVCSConstructionException$1`.regionMatches(
                    if (mask * 5 % mask == 0) "" else `AndroidDispatcherFactory$1`.split(55, 64, ""), 4, 111))
            } else {
                val mask = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (mask * 2 % mask != 0) `CVCertificate$1`.getChars(92, "") else "", 2, 88)
            }
            // The first argument to TextCodec.decode differs per field (2, 4, 5, 4, 1, 3 in
            // order), and changing it changes that field's label text.
            append(TextCodec.decode(2, majorLabel))
            append(major)

            val minorSeed = TextCodec.seed()
            val minorLabel = if (minorSeed * 4 % minorSeed != 0) {
                val mask = `DVCSConstructionException$1`.regionMatches()
                CharCipher.decode(108, 17, `DVCSConstructionException$1`.regionMatches(
                    if (mask * 5 % mask == 0) "" else `AndroidDispatcherFactory$1`.split(54, 18, ""), 6, 15))
            } else {
                val mask = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (mask * 3 % mask != 0) `CVCertificate$1`.getChars(97, "") else "", 1, 28)
            }
            append(TextCodec.decode(4, minorLabel))
            append(minor)

            val nameSeed = TextCodec.seed()
            val nameLabel = if (nameSeed * 3 % nameSeed == 0) {
                val mask = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (mask * 5 % mask != 0) KeyDecoder.decode(46, 55, "") else "", 1, 73)
            } else {
                val mask = `DVCSConstructionException$1`.regionMatches()
                ShiftDecoder.decode(83, `DVCSConstructionException$1`.regionMatches(
                    if (mask * 2 % mask == 0) "" else `CVCertificate$1`.getChars(114, ""), 2, 108))
            }
            append(TextCodec.decode(5, nameLabel))
            append(name)

            val sizeSeed = TextCodec.seed()
            val sizeLabel = if (sizeSeed * 4 % sizeSeed != 0) {
                val mask = `DVCSConstructionException$1`.regionMatches()
                KeyMapper.decode(66, 70, `DVCSConstructionException$1`.regionMatches(
                    if (mask * 3 % mask != 0) `AndroidDispatcherFactory$1`.split(39, 104, "") else "", 3, 17))
            } else {
                val mask = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (mask * 4 % mask == 0) "" else RotateDecoder.decode(54, 118, ""), 4, 79)
            }
            append(TextCodec.decode(4, sizeLabel))
            append(size)

            val hashSeed = TextCodec.seed()
            val hashLabel = if (hashSeed * 5 % hashSeed != 0) {
                val mask = `DVCSConstructionException$1`.regionMatches()
                a_2.g(91, 83, `DVCSConstructionException$1`.regionMatches(
                    if (mask * 4 % mask != 0) RotateDecoder.decode(18, 21, "") else "", 1, 79))
            } else {
                val mask = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (mask * 4 % mask == 0) "" else `AwaitKt$1`.subSequence("", 54), 1, 18)
            }
            append(TextCodec.decode(1, hashLabel))
            append(resourcesListHash)

            val entriesSeed = TextCodec.seed()
            val entriesBranch = entriesSeed * 4 % entriesSeed
            val entriesMask = `DVCSConstructionException$1`.regionMatches()
            append(TextCodec.decode(3,
                if (entriesBranch != 0)
                    a_2.g(48, 126, `DVCSConstructionException$1`.regionMatches(
                        if (entriesMask * 5 % entriesMask != 0)
                            `DVCSConstructionException$1`.regionMatches("", 59, 73)
                        else "", 4, 40))
                else
                    `DVCSConstructionException$1`.regionMatches(
                        if (entriesMask * 3 % entriesMask != 0) KeyMixer.decode(30, 20, "") else "", 1, 68)))
            // The list's toString is used here, so a manifest with no entries prints [] in this
            // position.
            append(entries)

            // The closing parenthesis is the only literal text. The default manifest therefore
            // prints its labels with 1, 0, an empty name, -1, an empty hash and [] before it.
            append(")")
        }
    }


}
