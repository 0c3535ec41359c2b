/*
 * Base for builders whose two stored slots hold different things depending on the constructor:
 * theme TypedArrays, a Context with an enum-to-string map, two strings, or a ScriptHost with any
 * value. Each accessor casts the slots to the type it needs, so calling one on an instance built
 * by a constructor that stored something else throws ClassCastException. The TypedArray getters
 * try the primary array and fall back to the secondary one when the primary gives its default.
 * putValue records a pair and then calls the subclass's build. The command methods assemble a
 * string and pass it to the host's evaluate.
 */
package app.ui.styles

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import app.camera2.ScriptHost
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

abstract class StyledAttributes<T> {
    val primaryAttrs: Any?
    val secondaryAttrs: Any?

    constructor(owner: FragmentActivity, primaryRes: Int, secondaryRes: Int) {
        // getStyleableIds runs here, before the subclass's own initializers, so it must not rely
        // on subclass fields.
        primaryAttrs = owner.obtainStyledAttributes(primaryRes, getStyleableIds())
        secondaryAttrs = owner.obtainStyledAttributes(secondaryRes, getStyleableIds())
    }

    constructor(context: Context?) {
        // The empty map serves putValue and getValue, and the context serves getStringResource.
        secondaryAttrs = HashMap<Enum<*>?, String>()
        primaryAttrs = context
    }

    constructor(primaryAttrs: String?, secondaryAttrs: String?) {
        this.primaryAttrs = primaryAttrs
        this.secondaryAttrs = secondaryAttrs
    }

    constructor(host: ScriptHost, secondaryAttrs: Any?) {
        this.primaryAttrs = host
        this.secondaryAttrs = secondaryAttrs
    }

    abstract fun build(): T
    abstract fun getStyleableIds(): IntArray

    fun putValue(enum: Enum<*>?, value: String?) =
        apply {
            // A null value stores nothing and keeps any earlier entry for that key, yet build
            // still runs.
            if (value != null) {
                @Suppress("UNCHECKED_CAST") (secondaryAttrs as HashMap<Enum<*>?, String>).put(
                    enum,
                    value
                )
            }
        }.build()

    fun getResourceId2(id: Int): Int {
        var result = (primaryAttrs as TypedArray).getResourceId(id, 0)
        // Zero is the not-found default, so a primary attribute that truly resolves to 0 also
        // falls through to the secondary array.
        if (result == 0) {
            result = (secondaryAttrs as TypedArray).getResourceId(id, 0)
        }

        return result
    }

    fun getDrawable2(id: Int): Drawable? {
        var result = (primaryAttrs as TypedArray).getDrawable(id)
        // getDrawable returns null for an attribute the primary array does not define.
        if (result == null) {
            result = (secondaryAttrs as TypedArray).getDrawable(id)
        }
        return result
    }

    fun getColor2(id: Int): Int {
        var result = (primaryAttrs as TypedArray).getColor(id, 0)
        // A primary colour of 0 counts as missing, so the secondary colour is used instead; if
        // both are 0 the result is 0.
        if (result == 0) {
            result = (secondaryAttrs as TypedArray).getColor(id, 0)
        }

        return result
    }

    fun getStringResource(id: Int) = (primaryAttrs as Context).getString(id)

    /**
     * Gives null for a key never stored, including one whose only values were null.
     */
    fun getValue(enum: Enum<*>?) =
        @Suppress("UNCHECKED_CAST") (secondaryAttrs as HashMap<Enum<*>?, String>)[enum]

    // Joins encoded text fragments with the arguments and hands the result to the host
    fun invokeCommand(
        webViewId: String,
        commandName: String
    ) {
        val host = primaryAttrs as ScriptHost
        val builder = StringBuilder()
        val seed1 = `AwaitKt$1`.subSequence()
        // The finished text is fragment, webViewId, fragment, commandName, fragment, with both
        // arguments inserted as given.
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed1 * 3 % seed1 != 0) MessageStrings.concat(9, 102, "") else "",
                2
            )
        ).append(webViewId)
        val seed2 = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed2 * 4 % seed2 != 0) `AndroidDispatcherFactory$1`.split(39, 64, "") else "",
                5
            )
        ).append(commandName)
        val seed3 = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed3 * 2 % seed3 != 0) `AwaitKt$1`.subSequence("", 119) else "",
                5
            )
        )
        host.evaluate(builder.toString())
    }

    /**
     * Requires the ScriptHost constructor; evaluates fragment, webViewId, fragment, commandName,
     * then jsonArgs in parentheses, all inserted verbatim.
     */
    fun invokeCommandWithArgs(
        webViewId: String,
        commandName: String,
        jsonArgs: String
    ) {
        val host = primaryAttrs as ScriptHost
        val builder = StringBuilder()
        val seed1 = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                5,
                if (seed1 * 2 % seed1 != 0) `CVCertificate$1`.getChars(20, "") else ""
            )
        ).append(webViewId)
        val seed2 = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                2,
                if (seed2 * 4 % seed2 != 0) MessageStrings.concat(112, 102, "") else ""
            )
        ).append(commandName).append('(').append(jsonArgs).append(')')
        host.evaluate(builder.toString())
    }
}
