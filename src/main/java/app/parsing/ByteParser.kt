package app.parsing

/** The bytes reader under the name the parsers of this package import. */
typealias ByteParser<T> = app.error.Converter<T>
