package app.config

/** The error labeler under the name the mappers of this package implement. */
typealias ErrorFormatter = app.filter.NameResolver
