package errors3

import kotlin.jvm.functions.Function0
import w.NotificationBuilderCompat

object NotificationBuilderFactory : Function0<NotificationBuilderCompat> {
    override fun invoke(): NotificationBuilderCompat {
        return NotificationBuilderCompat()
    }
}
