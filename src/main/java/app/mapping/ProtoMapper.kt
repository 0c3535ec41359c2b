package app.mapping

/** The proto-to-model mapper under the name the mappers of this package import. */
typealias ProtoMapper<T, M> = app.codec.ByteConverter<T, M>
