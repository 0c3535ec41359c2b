package app.config

/** The endpoint builder under the name the mappers of this package implement. */
typealias ResponseValidator = app.evaluation.ListenerHolder
