package app.storage.converter

/**
 * Maps a stored configuration message [P] to its model [D]. Implementations write one of these
 * names (fromProto, toDomain, convert, fromMessage); callers may use any of them, each hands on to the others.
 */
interface ByteConverter<D, P> {
    fun fromProto(proto: P): D = toDomain(proto)

    fun toDomain(proto: P): D = convert(proto)

    fun convert(proto: P): D = fromMessage(proto)

    fun fromMessage(proto: P): D = fromProto(proto)
}
