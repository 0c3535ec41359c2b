/*
 * Holds one buffered log record: a category, a message and an optional string map. Equality
 * compares the name and map by value but the owner by reference. The hash mixes all three with a
 * multiplier of 31.
 */
package app.cache

import app.callback8.LogCategory

import java.util.concurrent.ConcurrentMap

import org.spongycastle.asn1.eac.`CVCertificate$1`

class CacheEntry(
    val owner: LogCategory, val name: String, val values: ConcurrentMap<String, String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheEntry) return false

        if (name != other.name) return false
        if (values != other.values) return false
        // Two distinct owner instances make the entries unequal even if the owners would compare
        // equal by value.
        if (owner !== other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null map hashes as 0, so two entries with the same name and owner and no map hash
        // alike.
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + owner.hashCode()
        return result
    }

    override fun toString(): String {
        return `CVCertificate$1`.getChars(1, "") + name + `CVCertificate$1`.getChars(
            4,
            ""
        ) + values + `CVCertificate$1`.getChars(
            2,
            ""
        ) + owner + ')'
    }
}
