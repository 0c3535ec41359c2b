/*
 * Keeps the lists given to fillCards and starts a fresh verification session on each call, passing
 * in the listener; outcomes reach the caller only through that listener.
 */
package app.dispatch

import android.app.Activity
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.face.FaceModule

/**
 * Card source that runs a [FaceVerificationSession] each time cards are filled.
 */
class FaceFlowController(
    val sdkContext: FaceModule,
    val activity: Activity
) : CardsSource {

    @JvmField
    var listener: CardsCallback? = null
    var fieldValues: MutableList<String?>? = null
    var extraLabels: List<String?>? = null

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }

    override fun getCardCount(): Int = 2

    override fun getSelectedIndex(): Int = 578

    /**
     * Each call overwrites the stored lists; earlier sessions keep their own references.
     */
    override fun fillCards(key: ContextKey, fields: ArrayList<String?>, labels: ArrayList<String?>) {
        extraLabels = labels
        fieldValues = fields
        // The listener is read here, so setListener must come before fillCards, or the session
        // reports nothing.
        val session = FaceVerificationSession(sdkContext, activity, fields, labels, listener)
        session.runVerification()
    }
}
