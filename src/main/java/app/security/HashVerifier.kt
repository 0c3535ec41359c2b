package app.security

/** Checks data against the hash it is expected to have. */
interface HashVerifier {
    fun verifyHash(expectedHash: String, rawData: String): Boolean
}
