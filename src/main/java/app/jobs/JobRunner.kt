package app.jobs

import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.lifecycle2.ClickAction
import app.session7.SessionErrors
import app.session7.SessionStates

internal class JobRunner(val scope: ClickAction) : CardsSource {

    lateinit var handler: CardsCallback

    override fun setListener(handler: CardsCallback) {
     this.handler = handler
    }

    override fun fillCards(filters: ContextKey?, ordering: ArrayList<String>?, sections: ArrayList<String>?) {
        val deferred = scope.deferred
        try {
            if (deferred != null && deferred.isActive) {
                deferred.cancel()
            }
            handler.onResult(ordering)
        } catch (e: Exception) {
            this.handler.onSelected(SessionErrors.ACTIVE.statusValue)
        }
    }

    override fun getCardCount(): Int {
        return SessionStates.ACTIVE.statusValue
    }

    override fun getSelectedIndex(): Int {
        return 630
    }

}
