package messaging.model

/** The environment an application's session events are logged for. */
enum class Role {
    DEFAULT
}
