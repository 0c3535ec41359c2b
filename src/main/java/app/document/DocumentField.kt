package app.document

/** Positions of a scanned document's fields in the list the scan result is read from. */
enum class DocumentField(val index: Int) {
    SURNAMES(0),
    NAMES(1),
    NATIONALITY(2),
    DOCUMENT_TYPE(3),
    DOCUMENT_ID(4),
    EXPIRATION_DATE(5)
}
