/*
 * Fills cards by creating a new presenter from the BranchProcessor on each fillCards call and
 * routing its success or error to the stored CardsCallback.
 */
package app.listing2

import android.content.Context
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.recognizer.BranchProcessor
import app.session7.SessionStates

class ListRequester(
    private val context: Context,
    private val requestFactory: BranchProcessor
) : CardsSource {

    /**
     * setListener must run before any presenter callback fires; otherwise reading this lateinit
     * field throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CardsCallback

    override fun getCardCount(): Int = SessionStates.DEFAULT.value
    override fun getSelectedIndex(): Int = 630

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }

    override fun fillCards(
        contextKey: ContextKey?,
        parameters: ArrayList<String>,
        ghostParams: ArrayList<String>
    ) {
        val presenter = requestFactory.createPresenter(context, contextKey)
        presenter.dispatch(
            widgetParams = parameters,
            onSuccess = { listener.onResult(ghostParams) },
            onError = { code -> listener.onSelected(code) }
        )
    }


}
