/*
 * Resolves every error info to the same fixed label, whatever its contents.
 */
package app.filter

import app.status.ErrorInfo

class LabelledMatcher (
    val label:String
): NameResolver {
    override fun toLabel(info: ErrorInfo): String {
        return label
    }

}
