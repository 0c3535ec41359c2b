/*
 * Feeds cards to a card screen: fillCards gets a holder from the activity and opens it with two
 * actions that report results and selections to the listener.
 */
package app.events

import app.cards.CardsCallback
import app.cards.CardsSource
import app.activity.ActivityProvider
import app.callback4.Producer
import app.bridge2.ContextKey
import app.ui.Constants

class MessageHandler(activity: ActivityProvider) : CardsSource {

    override fun getCardCount(): Int {
        return Constants.CARDS.id
    }

    override fun getSelectedIndex(): Int {
        return 561
    }

    override fun fillCards(
        key: ContextKey, list: ArrayList<String>, resultList: ArrayList<String>
    ) {
        val cardHolderActivity = callbacks.create()
        cardHolderActivity.open(
            list, DispatchAction(this, resultList), IndexAction(this), key
        )
    }

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }

    /**
     * Assigned by setListener; both actions read it, so it must be set before either of them
     * fires.
     */
    lateinit var listener: CardsCallback
        private set
    val callbacks: Producer<() -> Unit> = activity as Producer<() -> Unit>
}
