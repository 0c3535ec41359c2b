package app.storage.converter

/** The proto-to-model mapper under the name the storage mappers import. */
typealias ByteConverter<D, P> = app.codec.ByteConverter<D, P>
