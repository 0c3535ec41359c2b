/*
 * Wraps one ConnectionKey in a data class, so equality follows the key. toString writes a
 * helper-built label, then the key's own text, then a closing parenthesis.
 */
package app.connection

import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Wraps a single [ConnectionKey].
 */
data class ConnectionRef(val connectionKey: ConnectionKey) {
    override fun toString() = buildString {
        val seed = `AndroidDispatcherFactory$1`.split()
        append(`AndroidDispatcherFactory$1`.split(115, 6, if (seed * 4 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 76, 5) else ""))
            .append(connectionKey).append(')')
    }
}
