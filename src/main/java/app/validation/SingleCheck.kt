package app.validation

import app.bridge2.ContextKey
import app.cards.CardMeasure
import app.log.LogRouter
import java.util.ArrayList

class SingleCheck : CardMeasure
{
    override fun getStart() = 4
    override fun getEnd() = 604

    override fun computeOffset(context: ContextKey?, args: ArrayList<Any>, results: ArrayList<Any>): Int
    {
        val short = args[0] as String?

        // A missing or blank argument is answered with an error code
        if (short == null || short.trim().isEmpty())
            return 106

        LogRouter.onWarning(short)

        return 0
    }
}
