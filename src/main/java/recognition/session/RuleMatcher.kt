/*
 * Accepts a class name and a region when each passes its own allow-list, where a null or empty
 * list allows everything.
 */
package recognition.session

import java.util.Locale

class RuleMatcher(
    regions: List<String>?,
    classNames: List<String>?,
) {
    val allowedRegions: List<String> = regions ?: emptyList()
    val allowedClassNames: List<String> = classNames ?: emptyList()

    fun matches(className: String, region: String): Boolean {
        return isRegionAllowed(region) &&
                (allowedClassNames.isEmpty() || allowedClassNames.contains(className))
    }

    fun isRegionAllowed(region: String): Boolean =
        if (allowedRegions.isEmpty()) {
            true
        } else {
            // Only the allowed entries are uppercased, so ["de"] accepts "DE" but rejects "de".
            allowedRegions
                .map { it.uppercase(Locale.ROOT) }
                .contains(region)
        }

}
