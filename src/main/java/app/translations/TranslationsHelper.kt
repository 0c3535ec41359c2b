package app.translations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import app.camera2.ScanCallbacks
import app.error.Converter
import app.model5.NamedMap
import app.tasks.Task
import app.tasks.TaskContinuation
import app.ui.DisplayUtils
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.LifecycleCallbacks
import converters.ByteConverter
import app.services.Dispatcher
import kotlinx.coroutines.`AwaitKt$1`

object TranslationsHelper : TaskContinuation<Any?, Any?>, ScanCallbacks, Converter<Any>, ByteConverter<Any, MessageLite>, Dispatcher {
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
    }

    fun LifecycleCallbacks.toTranslations(): NamedMap {
        return NamedMap(
            this.lang,
            this.translationsMap
        )
    }

    fun byteArrayToTranslation(bytes: ByteArray): NamedMap {
        val translationsCallbacks: LifecycleCallbacks = LifecycleCallbacks.parseFrom(bytes)
        return translationsCallbacks.toTranslations()
    }

    // Alternates the characters of both strings; the first one may be at most one character longer.
    fun interleave(password: String, token: String): String {
        val lengthDifference = password.length - token.length
        if (lengthDifference < 0 || lengthDifference > 1) {
            val seed = DisplayUtils.seed()
            val message = DisplayUtils.decryptStringWithOffset(78, 5,
                if (seed * 5 % seed != 0) `AwaitKt$1`.subSequence("", 117) else "")
            throw IllegalArgumentException(message)
        }

        val passwordIterator = password.iterator()
        val tokenIterator = token.iterator()
        val sb = StringBuilder(password.length + token.length)
        while (passwordIterator.hasNext()) {
            sb.append(passwordIterator.next())
            if (tokenIterator.hasNext()) {
                sb.append(tokenIterator.next())
            }
        }
        return sb.toString()
    }

    // A leading empty animator spanning the longest child keeps the set running that long.
    fun AnimatorSet.playTogetherAfterLongest(animators: ArrayList<Animator>) {
        var maxEnd: Long = 0
        animators.forEach { animator ->
            val start: Long = animator.startDelay
            val end: Long = start + animator.duration
            maxEnd = maxOf(maxEnd, end)
        }

        animators.add(0, ValueAnimator.ofInt(0, 0).apply { duration = maxEnd })
        playTogether(animators)
    }

    override fun onActivity(activity: Activity) {}

    override fun onContext(context: Context) {}

    override fun convertMessage(message: MessageLite): Any {
        return (message as LifecycleCallbacks).toTranslations()
    }

    override fun convertBytes(bytes: ByteArray): Any {
        return byteArrayToTranslation(bytes)
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
    val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
}
