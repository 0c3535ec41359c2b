/*
 * Builds a new ResponseDispatcher for the held activity on each create() call. A DimensionParser
 * feeds a ValidationResultFactory, which is then paired with an ActivityProcessor for that
 * activity.
 */
package app.activitylistener

import android.app.Activity
import app.callback4.Producer
import app.callback4.ResultDispatcher
import app.dispatch3.ResponseDispatcher
import app.webbridge.ActivityProcessor
import app.validation3.ValidationResultFactory
import app.parser.DimensionParser
import kotlin.Unit

class ActivityCallbackFactory(val activity: Activity) :
    Producer<(List<String>) -> Unit> {
    override fun create(): ResultDispatcher<(List<String>) -> Unit> {
        val dimensionParser = DimensionParser()
        val validator = ValidationResultFactory(dimensionParser)
        val processor = ActivityProcessor(activity)
        return ResponseDispatcher(processor, validator)
    }
}
