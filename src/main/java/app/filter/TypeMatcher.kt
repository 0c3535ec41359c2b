/*
 * Accepts an error info that is an instance of any listed class; an empty set accepts nothing.
 */
package app.filter

import app.status.ErrorInfo
import kotlin.reflect.KClass

internal class TypeMatcher (
    val types:Set<KClass<out ErrorInfo>>,
): Validator {
    override fun accepts(info: ErrorInfo): Boolean {
        return types.any { it.isInstance(info) }
    }
}
