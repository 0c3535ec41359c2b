/*
 * Supplies the default style builder: each call returns a new NotificationBuilderCompat.
 */
package errors3

import w.NotificationBuilderCompat

object NotificationBuilderFactory : Function0<NotificationBuilderCompat> {
    override fun invoke(): NotificationBuilderCompat {
        return NotificationBuilderCompat()
    }
}
