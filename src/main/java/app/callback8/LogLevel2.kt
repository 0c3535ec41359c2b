package app.callback8

/**
 * Kind of a reported error. Its name is what access rules list when they filter records
 * (see app.access.AccessRules.isAllowedWith).
 */
enum class LogLevel2 {
    DEFAULT,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    CRITICAL,
    CRYPTO,
    RESOURCE_LOAD,
    BITMAP_DECODE;

    companion object {
        // Other names callers use for the same levels
        @JvmField
        val WARN = WARNING
        val Warn = WARNING
        val Error = ERROR
        val default = DEFAULT
    }
}
