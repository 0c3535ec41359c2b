/*
 * Migration supplier that ignores its context and returns an empty list, so stores built with it
 * run no migrations.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object EmptyMigrationsProvider : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(ctx: Context): List<Nothing> = emptyList()
}
