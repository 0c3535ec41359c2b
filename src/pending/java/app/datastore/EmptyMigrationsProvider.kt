package app.datastore

import android.content.Context

object EmptyMigrationsProvider : (Context) -> List<s0.d_2<v0.f_2>> {
    override fun invoke(ctx: Context): List<Nothing> = emptyList()
}
