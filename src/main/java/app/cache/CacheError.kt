/*
 * Pairs a thrown error with its log level as a value object. The cause is compared with equals and
 * the level by reference. The hash folds both together with multiplier 31.
 */
package app.cache

import logging.LogLevel

import org.spongycastle.asn1.esf.`SignerLocation$1`

class CacheError(
    val cause: Throwable, val level: LogLevel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheError) return false

        if (cause != other.cause) return false
        if (level !== other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cause.hashCode()
        result = 31 * result + level.hashCode()
        return result
    }

    override fun toString(): String {
        return `SignerLocation$1`.copyValueOf("", 5) + cause + `SignerLocation$1`.copyValueOf("", 2) + level + ')'
    }
}
