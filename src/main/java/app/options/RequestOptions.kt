/*
 * Holds an enabled flag, a string map and an optional Bundle as a value type. Equality and hashing
 * both use all three fields, so the two stay consistent.
 */
package app.options

import android.os.Bundle
import app.text.CryptoHelper

class RequestOptions @JvmOverloads constructor(
    val enabled: Boolean,
    val params: Map<String, String>,
    val extras: Bundle?,
) {
    override fun toString(): String {
        return "${CryptoHelper.decode(20, 4, "")}$enabled${CryptoHelper.decode(47, 4, "")}$params${CryptoHelper.decode(46, 2, "")}$extras)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestOptions) return false
        if (enabled != other.enabled) return false
        if (params != other.params) return false
        // Bundle does not override equals, so extras match only when both are null or both refer
        // to the same instance.
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = if (enabled) 1 else 0
        result = 31 * result + params.hashCode()
        // Null extras add 0 to the hash, so two instances that both have null extras hash the
        // same.
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }
}
