package app.text

/** Gives the signing key as hex text. */
interface KeyProvider {
    fun keyBytes(): String
}
