package app.sqlite

/** The open database an open helper gives, under the name this package uses. */
typealias SqlDatabase = sqlite.wrapper.SupportSqliteDatabase
