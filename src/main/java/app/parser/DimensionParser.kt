package app.parser

import app.connection.ConnectionKey
import app.connection.ConnectionRef

/** Reads a connection request's server, path and token from the command's arguments, in that order; a missing one is empty. */
class DimensionParser {
    fun parse(fields: List<String?>): ConnectionRef =
        ConnectionRef(ConnectionKey(fields.getOrNull(0) ?: "", fields.getOrNull(1) ?: "", fields.getOrNull(2) ?: ""))
}
