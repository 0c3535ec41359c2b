/*
 * Rejects a missing or blank first argument with code 103. Otherwise it wraps the argument in a
 * CodedException with code 0, reports it at ERROR level through LogRouter and returns 0.
 */
package app.validation

import app.bridge2.ContextKey
import app.callback8.LogLevel2
import app.cards.CardMeasure
import app.log.LogRouter
import app.ui2.CodedException
import java.util.ArrayList

class WrapCheck : CardMeasure
{
    override fun getStart() = 2
    override fun getEnd() = 604

    override fun computeOffset(context: ContextKey?, args: ArrayList<Any>, results: ArrayList<Any>): Int
    {
        // Whitespace such as "  " counts as blank because trim runs before the emptiness test.
        val email = args[0] as String?

        // A missing or blank argument is answered with an error code
        if (email == null || email.trim().isEmpty())
            return 103

        LogRouter.onError(CodedException(0, email), LogLevel2.ERROR)

        return 0
    }
}
