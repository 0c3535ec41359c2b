/*
 * Holds five strings and gives them value semantics. equals compares all five, hashCode folds the
 * same five together, and toString writes each one after a label decoded at runtime. The
 * properties below only read these fields under other names and add no state.
 */
package ch

import app.support.PayloadJsonAdapter

import sessions.HashHelper

import app.ui.DisplayUtils
import app.text.CryptoHelper

import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class PickerConfig(@JvmField val name: String, @JvmField val label: String, @JvmField val code: String, @JvmField val version: String,
                   @JvmField val payload: String) {

    // The file picker reads the fields under these names
    val mode: String get() = name
    val resultId: String get() = label
    val formats: String get() = code
    val maxSize: String get() = version
    val timeout: String get() = payload
    /**
     * primary repeats mode and secondary repeats resultId, so name and label can each be read
     * through two properties.
     */
    val primary: String get() = name
    val secondary: String get() = label

    /**
     * Starts from name's hash times 31, then passes the running value through HashHelper.combine
     * for label, code and version in that order, and finally adds payload's hash. It uses exactly
     * the fields that equals compares.
     */
    override fun hashCode(): Int {
        val nameHash = name.hashCode() * 31
        val labelHash = HashHelper.combine(label, nameHash, 31)
        val codeHash = HashHelper.combine(code, labelHash, 31)
        val versionHash = HashHelper.combine(version, codeHash, 31)
        return payload.hashCode() + versionHash
    }

    /**
     * Fields are appended in declaration order, each after its own decoded label. payload goes
     * last through PayloadJsonAdapter.appendSeparated, which is also given the closing ')'
     * character.
     */
    override fun toString(): String {
        val nameSeed = DisplayUtils.nextRandomDelay()
        val builder = StringBuilder().append(DisplayUtils.decryptStringWithOffset(123, 4, if (nameSeed * 5 % nameSeed == 0) "" else CryptoHelper.decryptString(85, 69, ""))).append(name)
        val labelSeed = DisplayUtils.nextRandomDelay()
        builder.append(DisplayUtils.decryptStringWithOffset(20, 4, if (labelSeed * 2 % labelSeed != 0) `AndroidDispatcherFactory$1`.split(43, 31, "") else "")).append(label)
        val codeSeed = DisplayUtils.nextRandomDelay()
        builder.append(DisplayUtils.decryptStringWithOffset(40, 2, if (codeSeed * 4 % codeSeed != 0) `SignerLocation$1`.copyValueOf("", 97) else "")).append(code)
        val versionSeed = DisplayUtils.nextRandomDelay()
        builder.append(DisplayUtils.decryptStringWithOffset(70, 2, if (versionSeed * 4 % versionSeed != 0) `SignerLocation$1`.copyValueOf("", 54) else "")).append(version)
        val payloadSeed = DisplayUtils.nextRandomDelay()
        return PayloadJsonAdapter.appendSeparated(builder.append(DisplayUtils.decryptStringWithOffset(95, 2, if (payloadSeed * 5 % payloadSeed == 0) "" else `CVCertificate$1`.getChars(9, ""))), payload, ')')
    }

    /**
     * Checks identity first, then the type, then each of the five fields in declaration order
     * using String equality. The first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PickerConfig -> false
        name != other.name -> false
        label != other.label -> false
        code != other.code -> false
        version != other.version -> false
        payload != other.payload -> false
        else -> true
    }
}
