package app.network

/** The default request builder under the name the connection factory (app.config2) makes it by. */
typealias CallbackFactory = DefaultRequestBuilder
