package app.translation

/** The configuration a translation store is built for: the source its entries are read with. */
class ConfigFile(val source: Any)
