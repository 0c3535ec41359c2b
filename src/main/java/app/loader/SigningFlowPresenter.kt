/*
 * Serves as a CardsSource that keeps the listener passed to setListener and, when fillCards is
 * called, stores the given lists and runs a SigningTask with them at once.
 */
package app.loader

import android.app.Activity
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.face.FaceModule

internal class SigningFlowPresenter(
    private val mode: FaceModule,
    private val activity: Activity
) : CardsSource {

    override fun getCardCount(): Int = 3
    private var start: CardsCallback? = null
    private var codes: List<String?>? = null
    private var names: List<String?>? = null

    override fun getSelectedIndex(): Int = 578

    override fun fillCards(
        key: ContextKey,
        names: ArrayList<String?>,
        codes: ArrayList<String?>
    ) {
        this.names = names
        this.codes = codes
        SigningTask(mode, activity, names, codes, start).run()
    }

    /**
     * Set this before fillCards, because the task is given a null callback otherwise and then
     * reports nothing.
     */
    override fun setListener(callback: CardsCallback) {
        start = callback
    }
}
