/*
 * Provides a suspend invoke that calls KeyHelper.nextRandom before each of two KeyHelper.decode
 * calls, and returns Unit.
 */
package app.task

import app.util2.KeyHelper
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

  // Decodes two messages and discards them.
class LoggingLambda(private val value: String?) {
    suspend operator fun invoke() {
        val firstCheck = KeyHelper.nextRandom()
        KeyHelper.decode(4, 47, if (firstCheck * 2 % firstCheck == 0) "" else `AndroidDispatcherFactory$1`.split(110, 21, ""))
        val secondCheck = KeyHelper.nextRandom()
        KeyHelper.decode(4, 34, if (secondCheck * 2 % secondCheck == 0) "" else `AndroidDispatcherFactory$1`.split(40, 50, ""))
        return
    }
}
