package text.format

/** Type that [app.database.SecurityHelper] is also known by; it declares no members of its own. */
interface TextFormatter
