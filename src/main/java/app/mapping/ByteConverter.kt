package app.mapping

/** The proto-to-model mapper under the name the mappers of this package import. */
typealias ByteConverter<T, M> = app.codec.ByteConverter<T, M>
