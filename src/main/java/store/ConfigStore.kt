package store

/** The PIN secret store (app.store.ConfigStore) under the name the placeholder expander and its callers import. */
typealias ConfigStore = app.store.ConfigStore
