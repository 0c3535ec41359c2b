package app.translation

/** One translated text: its key and value, and the name, value and tag an endpoint filters it by. */
class Entry(
    val key: String,
    val value: String,
    val nameField: String,
    val valueField: String,
    val tagField: String,
)
