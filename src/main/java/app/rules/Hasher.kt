package app.rules

/** Turns a request text into its 32-character signature. */
interface Hasher {
    fun hash(s: String): String
}
