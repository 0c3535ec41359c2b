package app.bridge2

import app.bridge2.NamedEntity
import kotlin.text.StringsKt

class ContextKey(
    private val context: String,
    private val level: Int
) : NamedEntity {

    override val isEnabled: Boolean
        get() = StringsKt.j(context, null) and (level == ContextDefaults.ENABLED.level)

    override val isReady: Boolean
        get() = StringsKt.j(context, null) and (level == ContextDefaults.READY.level)

    override val name: String
        get() = "$context" + level

    override fun getContext(): String {
        return context
    }

    override fun toString(): String {
        return name
    }
}
