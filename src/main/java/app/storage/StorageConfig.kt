package app.storage

import java.io.File

/** Where the cached configuration files are kept. */
class StorageConfig(val directory: File)
