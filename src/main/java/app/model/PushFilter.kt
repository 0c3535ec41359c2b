package app.model

/** A stored push filter: the entries (key and value) that a push's bundle must all hold. */
class PushFilter : HashMap<String, String>()
