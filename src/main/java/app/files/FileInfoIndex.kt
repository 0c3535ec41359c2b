package app.files

/** Positions of the picked file's name, type (extension) and path in the file picker's result list. */
enum class FileInfoIndex(val index: Int) {
    NAME(0),
    TYPE(1),
    PATH(2)
}
