package app.codec

/**
 * Maps a configuration proto message [M] to its model [T] (the app/flow2 and storage mappers). Mappers
 * write one of the names (fromMessage, convert, toDomain, fromProto, convertMessage, fromProtoMessage); each hands on to the next, so any may be called.
 */
interface ByteConverter<T, M> {
    fun fromMessage(message: M): T = convert(message)

    fun convert(message: M): T = toDomain(message)

    fun toDomain(message: M): T = fromProto(message)

    fun fromProto(message: M): T = convertMessage(message)

    fun convertMessage(message: M): T = fromProtoMessage(message)

    fun fromProtoMessage(message: M): T = fromMessage(message)
}
