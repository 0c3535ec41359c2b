package document.fields

/** One result row: a field's name and its value. */
class KeyValuePair(val key: String, val value: String)
