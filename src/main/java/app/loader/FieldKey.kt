package app.loader

/** Positions of the signing command's (578) arguments: the code, the token and the label shown. */
enum class FieldKey {
    CODE,
    TOKEN,
    LABEL
}
