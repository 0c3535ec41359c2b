package app.database

/** The engine's storage, from which a stored credential is removed by its key. */
typealias CredentialStore = app.ui2.AppController
