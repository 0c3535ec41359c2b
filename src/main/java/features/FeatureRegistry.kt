package features

/** The feature table in force (none until one is set). */
object FeatureRegistry {
    @JvmStatic
    var current: FeatureTable? = null
}
