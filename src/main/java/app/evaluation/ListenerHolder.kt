package app.evaluation

/** Builds the configured endpoint from a map of settings. */
interface ListenerHolder {
    fun resolve(map: Map<String, String>): ConfiguredEndpoint
}
