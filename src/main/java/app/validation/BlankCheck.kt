/*
 * Rejects a missing or blank first argument with code 102. Otherwise it logs the argument as an
 * event through LogRouter and returns 0; the start and end values are fixed at 1 and 604.
 */
package app.validation

import app.bridge2.ContextKey
import app.callback8.LogCategory
import app.cards.CardMeasure
import app.log.LogRouter
import java.util.ArrayList

class BlankCheck : CardMeasure
{
    override fun getStart() = 1
    override fun getEnd() = 604

    override fun computeOffset(context: ContextKey?, args: ArrayList<Any>, results: ArrayList<Any>): Int
    {
        val otp = args[0] as String?

        // A missing or blank argument is answered with an error code
        if (otp == null || otp.trim().isEmpty())
            return 102

        LogRouter.onEvent(LogCategory.EVENT, otp, null)

        return 0
    }
}
