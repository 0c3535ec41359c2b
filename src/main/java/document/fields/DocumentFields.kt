package document.fields

/** The fields read from a scanned document; its [code] is the document's type. */
open class DocumentFields(
    val surnames: String,
    val names: String,
    val nationality: String,
    val documentType: String,
    val documentId: String,
    val expirationDate: String,
) {
    val code: String
        get() = documentType
}
