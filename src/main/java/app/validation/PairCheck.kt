/*
 * Requires the first two arguments to be non-blank strings and returns 104 or 105 for whichever
 * fails first. Otherwise it passes both to LogRouter.onMessage and returns 0.
 */
package app.validation

import app.bridge2.ContextKey
import app.cards.CardMeasure
import app.log.LogRouter
import java.util.ArrayList

class PairCheck : CardMeasure
{
    override fun getStart() = 3
    override fun getEnd() = 604

    override fun computeOffset(context: ContextKey?, args: ArrayList<Any>, results: ArrayList<Any>): Int
    {
        val first = args[0] as String?
        val second = args[1] as String?

        // Missing or blank arguments are answered with an error code
        if (first == null || first.trim().isEmpty())
            return 104

        // This line is only reached once the first argument has passed, so a pair with both
        // arguments blank yields 104, not 105.
        if (second == null || second.trim().isEmpty())
            return 105

        LogRouter.onMessage(first, second)

        return 0
    }
}
