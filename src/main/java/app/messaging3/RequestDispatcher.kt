/*
 * Serves cards by handing path requests to a StatusCheckHandler. fillCards passes the paths along
 * with two callbacks built around the current listener. ResultCallback then writes both parts of
 * an AuthResult into allEntries and reports that list to the listener.
 */
package app.messaging3

import actions.ClickAction
import app.bridge2.ContextKey
import app.callback5.StatusCheckHandler
import app.cards.CardsCallback
import app.cards.CardsSource

import callbacks2.IntCallbackAdapter

class RequestDispatcher(@JvmField val delegate: StatusCheckHandler) : CardsSource {

    @JvmField
    var listener: CardsCallback? = null

    override fun getCardCount(): Int {
        return ClickAction.defaultAction.code
    }

    override fun getSelectedIndex(): Int {
        return 614
    }

    override fun fillCards(contextKey: ContextKey?, paths: ArrayList<String>, allEntries: ArrayList<String>) {
        // Both callbacks capture the listener at call time, so a later setListener does not
        // redirect a dispatch already in flight.
        val resultCallback = ResultCallback(allEntries, listener)
        val callback = IntCallbackAdapter(listener)
        delegate.dispatch(paths, resultCallback, callback as (Int) -> Unit)
    }

    override fun setListener(callback: CardsCallback?) {
        this.listener = callback
    }

    class ResultCallback(
        @JvmField val values: ArrayList<String>,
        @JvmField val listener: CardsCallback?
    ) : (AuthResult) -> Unit {

        override fun invoke(authResult: AuthResult) {
            // values must already hold at least two elements, because setting an index past the
            // end of an ArrayList throws IndexOutOfBoundsException.
            values[0] = authResult.first.toString()
            values[1] = authResult.second.toString()
            listener?.onResult(values)
        }
    }
}
