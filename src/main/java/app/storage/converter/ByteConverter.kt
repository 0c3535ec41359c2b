package app.storage.converter

/** Maps a stored configuration message [P] to its model [D]. */
interface ByteConverter<D, P> {
    fun fromProto(proto: P): D
}
