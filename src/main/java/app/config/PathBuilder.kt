package app.config

/** The bytes reader under the name the mappers of this package implement. */
typealias PathBuilder = app.error.Converter<Any>
