package app.codec

/**
 * Maps a configuration proto message [M] to its model [T] (the app/flow2 mappers). Mappers write
 * one of the names (fromMessage, convert, toDomain); each hands on to the next, so any may be called.
 */
interface ByteConverter<T, M> {
    fun fromMessage(message: M): T = convert(message)

    fun convert(message: M): T = toDomain(message)

    fun toDomain(message: M): T = fromMessage(message)
}
