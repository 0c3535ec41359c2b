package app.rules

/** Turns a value into the form a rule gives it. */
interface Converter {
    fun convert(input: String): String
}
