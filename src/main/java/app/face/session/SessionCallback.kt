package app.face.session

/** The listener of a face session's connection, under the name the connection factory takes. */
typealias SessionCallback = app.network.ConnectionListener
