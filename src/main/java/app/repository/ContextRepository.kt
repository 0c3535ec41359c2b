package app.repository

import app.source.ContextSource

/** A repository over a context source (ConfigLoader.createRepository). */
class ContextRepository(val source: ContextSource)
