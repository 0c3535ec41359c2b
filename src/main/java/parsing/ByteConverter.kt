package parsing

/** The proto-to-model mapper under the name the converters of this package import. */
typealias ByteConverter<T, M> = app.codec.ByteConverter<T, M>
