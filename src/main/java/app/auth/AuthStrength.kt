package app.auth

/** The authentication a check asks for: the device credential, a weak or a strong biometric, or none. */
enum class AuthStrength {
    DEVICE_CREDENTIAL,
    BIOMETRIC_WEAK,
    BIOMETRIC_STRONG,
    NONE;

    companion object {
        /** The strength a missing or unknown setting stands for. */
        @JvmField
        val b = NONE
    }
}
