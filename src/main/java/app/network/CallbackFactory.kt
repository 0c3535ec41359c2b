package app.network

/** The request builder under the name the connection factory creates. */
typealias CallbackFactory = DefaultRequestBuilder
