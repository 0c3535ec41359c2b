package license

/**
 * The authentication types a request may name; [DEFAULT] is the primary type and [STRONG] the
 * strong-authenticator setting.
 */
enum class AuthTypeConfig(val value: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    DEFAULT("PRIMARY"),
    STRONG("STRONG");

    val id: String
        get() = value
}
