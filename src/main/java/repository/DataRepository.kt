package repository

/** Source of file contents by path. */
interface DataRepository {
    fun getContent(path: String): ByteArray?
}
