package app.parsing.json

/** The streaming JSON reader the value parsers read from (the framework's). */
typealias ValueReader = android.util.JsonReader
