package app.ui2

import app.bridge2.ContextDefaults
import app.bridge2.ContextKey
import app.session2.CachedSession
import kotlin.jvm.JvmStatic

object ModelMapper {
    @JvmStatic
    fun toModel(session: CachedSession?): ContextKey {
        return if (session != null) {
            ContextKey(session.baseName, session.sequence)
        } else {
            ContextKey(null, ContextDefaults.DEFAULT.value)
        }
    }
}
