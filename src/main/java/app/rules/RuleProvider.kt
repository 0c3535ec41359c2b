package app.rules

/** Turns a media reference into the key it is stored under. */
interface RuleProvider {
    fun convert(mediaReference: String): String
}
