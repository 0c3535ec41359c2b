package app.network

/** The request method of an app.config2.HttpRequest: the enum the request spec builds its request by. */
typealias HttpMethod = network.HttpMethod
