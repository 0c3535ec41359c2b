package app.callback8

/**
 * Category of a reported event. Its name is what access rules list when they filter records
 * (see app.access.AccessRules.isAllowed).
 */
enum class LogCategory {
    DEFAULT,
    VERBOSE,
    INFO,
    GENERAL,
    EVENT,
    ACTION,
    RESULT,
    CONTRACT,
    CERTIFICATE,
    PERMISSION,
    WARNING,
    ERROR
}
