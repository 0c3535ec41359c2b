/*
 * Supplies card data to a CardsCallback view. The factory is cast to a Producer of list callbacks,
 * and fillCards asks that producer for a loader. The loader's first callback copies one entry into
 * result and reports it, and its second forwards a selection. setListener must run before either
 * callback fires, because view is lateinit.
 */
package app.callback7

import app.activitylistener.ActivityCallbackFactory
import app.bridge2.ContextKey
import app.callback4.Producer
import app.cards.CardsCallback
import app.cards.CardsSource
import app.constants.Constants
import app.indexes.Indexes

class Presenter(activityCallbackFactory: ActivityCallbackFactory) :
    CardsSource {

    val callbacks: Producer<(list: List<String>) -> Unit> =
        activityCallbackFactory as Producer<(list: List<String>) -> Unit>

    override fun setListener(view: CardsCallback) {
        this.view = view
    }

    lateinit var view: CardsCallback

    override fun getCardCount(): Int {
        return Constants.DEFAULT.value
    }

    override fun getSelectedIndex(): Int {
        return 561
    }

    override fun fillCards(context: ContextKey, list: ArrayList<String>, result: ArrayList<String>) {
        val creator1 = callbacks.create()
        creator1.load(list, {
            // Copy the entry at the configured index into the result list
            val index = Indexes.DEFAULT.value
            val entry = it[index]
            // set replaces an existing slot and does not grow the list, so result must already
            // hold more than Indexes.DEFAULT.value elements, as must it at the line above.
            result.set(index, entry)
            view.onResult(result)
        }, {
            view.onSelected(it)
        }, context)
    }
}
