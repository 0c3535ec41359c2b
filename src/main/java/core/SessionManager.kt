package core

/** The app-wide singleton under the name the activity imports: the same class as [app.ui2.AppController]. */
typealias SessionManager = app.ui2.AppController
