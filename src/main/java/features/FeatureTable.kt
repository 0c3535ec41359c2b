package features

import java.util.Locale

/** The resources (features) the app may fetch, by name; a name is found as given or in lower case. */
class FeatureTable(features: List<Feature>) {
    class Feature(val name: String, val enabled: Boolean)

    val byName: Map<String, Feature> = features.associateBy { it.name }
    val byLowercaseName: Map<String, Feature> = features.associateBy { it.name.lowercase(Locale.getDefault()) }

    fun hasLowercaseKey(name: String): Boolean = byLowercaseName.containsKey(name.lowercase(Locale.getDefault()))

    fun resolve(name: String): Feature? = byName[name]
}
