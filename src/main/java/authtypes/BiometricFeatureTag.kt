package authtypes

/** Tags of the biometric hardware features a device reports: fingerprint, face, iris. */
enum class BiometricFeatureTag(val tag: String) {
    BASE("fingerprint"),
    FIRST_NEW("face"),
    SECOND_NEW("iris");

    override fun toString(): String = tag
}
