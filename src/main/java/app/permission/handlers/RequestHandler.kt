/*
 * Implements CardsSource by running the dispatcher from the factory's create() on the states. On
 * pass it stores the token's value in cards and reports the whole list, and on error it passes the
 * argument to onSelected.
 */
package app.permission.handlers

import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.activity2.ActivityScreenFactory
import app.model3.Token
import app.provider.ValueProvider

class RequestHandler(factory: ActivityScreenFactory) : CardsSource {

    @Suppress("UNCHECKED_CAST")
    private val queue: ValueProvider<(Token) -> Unit> = factory as ValueProvider<(Token) -> Unit>

    /**
     * If a callback fires before setListener has been called, reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CardsCallback

    override fun getCardCount(): Int {
        val activeOne = pf.CardType.ACTIVE
        return activeOne.value
    }

    override fun getSelectedIndex(): Int {
        // Returns 613 no matter what the cards hold.
        return 613
    }

    override fun fillCards(model: ContextKey, states: ArrayList<String>, cards: ArrayList<String>) {
        queue.create().dispatch(
            states,
            {
                val invokeTarget = mf.CardSlot.TOKEN
                val passResult = invokeTarget.index
                // ArrayList.set only replaces an existing entry, so cards must already be longer
                // than passResult; otherwise this throws IndexOutOfBoundsException.
                cards[passResult] = it.value
                listener.onResult(cards)
            },
            {
                listener.onSelected(it)
            }
        )
    }

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }

}
