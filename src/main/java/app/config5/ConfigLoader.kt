package app.config5

import app.error.KeyMapper
import app.error.Store

/** The configuration's own loader: the cached store it reads and the keys it reads them under. */
class ConfigLoader(val store: Store, val repositoryViewModel: KeyMapper)
