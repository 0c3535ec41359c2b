/*
 * Two static helpers: one returns MessageStrings.concat() and ignores its arguments, the other
 * copies a HashMap and wraps it read-only.
 */
package support

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.util.Collections
import java.util.HashMap

object Checks {
    @JvmStatic
    fun checkedConcat(i: Int, i1: Int, s: String?, s1: String): Int {
        return MessageStrings.concat()
    }

    @JvmStatic
    fun <K, V> unmodifiableCopy(source: HashMap<K, V>): Map<K, V> {
        // Copying first means later changes to source do not show through the returned map.
        return Collections.unmodifiableMap(HashMap(source))
    }
}
