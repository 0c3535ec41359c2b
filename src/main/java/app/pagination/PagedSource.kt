/*
 * Card source that hands loading to a loader created fresh from the provider on every fillCards
 * call and passes the outcomes to the listener set through setListener.
 */
package app.pagination

import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsLoader
import app.cards.CardsRequest
import app.cards.CardsSource
import app.provider.Dependency
import app.provider.ValueProvider
import java.util.ArrayList

class PagedSource(provider: Dependency) : CardsSource {

    private val provider: ValueProvider<CardsLoader> = provider as ValueProvider<CardsLoader>

    override fun getCardCount(): Int = CardsRequest.DEFAULT.code

    override fun getSelectedIndex(): Int = 613

    /**
     * setListener must run before any load callback fires, or reading this lateinit property
     * throws.
     */
    private lateinit var view: CardsCallback

    override fun fillCards(
        context: ContextKey,
        items: ArrayList<String>,
        pending: ArrayList<String>,
    ) {
        // On completion the listener receives the caller's pending list, and selections are
        // forwarded unchanged.
        provider.create().load(items, { view.onResult(pending) }, { view.onSelected(it) })
    }

    override fun setListener(callback: CardsCallback) {
        view = callback
    }
}
