package app.dispatch

/** The positions of a face verification's settings among the step's inputs, in the order they are read. */
enum class ConfigFile {
    SIDE_SIDE,
    CLIENT_TOKEN,
    SESSION_TOKEN
}
