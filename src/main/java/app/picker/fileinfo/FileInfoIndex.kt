package app.picker.fileinfo

/** Positions of the picked file's name, extension and path in the list the file picker hands back. */
enum class FileInfoIndex(val index: Int) {
    NAME(0),
    EXTENSION(1),
    PATH(2)
}
