package verification

/** Checks a signature over a message. */
interface Verifier {
    fun verify(signature: String, message: String): Boolean
}
